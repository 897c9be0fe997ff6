/*
 * One-argument callback for the search fragment, with behaviour picked by mode. Modes 0 and 1
 * handle list updates, mode 2 re-observes backup files for the saved username, modes 3 to 7 open
 * features through the main activity, mode 8 acts on a tapped entry and mode 9 applies a chosen
 * filter; any other mode hides the keyboard. Every path reads or writes state on the shared
 * SearchFragment, such as its binding, touch listener, backup observer and DAOs. The helpers
 * onItemsChanged and openFeature switch on the same mode again, so each mode must reach the helper
 * whose cases cover it.
 */
package app.filter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import analytics.AnalyticsEvent;

import app.backup.drive.DriveBackupCallback;
import app.config.AppConfig;
import app.model.ItemFilter;
import app.ads.config.AdConsentManager;
import app.main.ItemScreens;

import authenticator.app.otp.authentication.fa.feature.back_up.BackupActivity;
import authenticator.app.otp.authentication.fa.feature.guide.GuideActivity;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import app.ext.Closer;

import app.code2fa.FileBackupDao;
import entity.AuthenticatorEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ActivityMainBinding;
import ui.binding.FragmentAuthenticatorBinding;
import ui.touch.RecyclerTouchListener;


public final class HomeCallbackLambda extends Lambda implements Function1 {
    public final SearchFragment fragment;
    public final int mode;

    public HomeCallbackLambda(SearchFragment searchFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = searchFragment;
    }

    /**
     * Serves mode 0 directly and mode 1 through its default branch.
     */
    public final void onItemsChanged(List list) {
        int i = this.mode;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                View view = ((FragmentAuthenticatorBinding) searchFragment.getBinding()).search;
                Intrinsics.checkNotNullExpressionValue(view, "search");
                // Throws if the list is null.
                Intrinsics.checkNotNull(list);
                // The search card shows only when the list has entries. For example, an empty list
                // sets it to GONE so it takes no space in the layout.
                view.setVisibility(true ^ list.isEmpty() ? View.VISIBLE : View.GONE);
                // Passes false here, while the text watcher and insets paths pass true.
                searchFragment.updateFilteredList(false);
                // When a touch listener exists, any row left swiped open is slid back and faded
                // in, and the swipe state is reset.
                RecyclerTouchListener recyclerTouchListener = searchFragment.touchListener;
                if (recyclerTouchListener != null) {
                    // If no row is open, an error is logged and nothing is reset.
                    if (recyclerTouchListener.swipedView == null) {
                        Log.e("RecyclerTouchListener", "No rows found for which background options are visible");
                        return;
                    }
                    Log.e("Main111321", "Position: " + recyclerTouchListener.position);
                    // Slides the row back to x = 0 over the listener's animation duration.
                    // Clearing the animator listener keeps an earlier listener from firing when
                    // this animation ends.
                    ViewPropertyAnimator animator = recyclerTouchListener.swipedView.animate().translationX(0.0f);
                    long animationDuration = recyclerTouchListener.animationDuration;
                    animator.setDuration(animationDuration).setListener(null);
                    recyclerTouchListener.fadeTo(recyclerTouchListener.swipedView, 1.0f, animationDuration);
                    // These three fields are reset together; -1 marks that no position is swiped.
                    recyclerTouchListener.isSwiping = false;
                    recyclerTouchListener.swipedView = null;
                    recyclerTouchListener.swipedPosition = -1;
                    return;
                }
                return;
            default:
                // In mode 1 the list is only used for size(), which throws if it is null. The
                // adapter is then reset through ResetAction with mode 1.
                AuthenticatorListAdapter viewAdapter = searchFragment.getViewAdapter();
                list.size();
                // requireActivity throws if the fragment is detached. runOnUiThread runs the
                // action at once when already on the UI thread and posts it otherwise.
                searchFragment.requireActivity().runOnUiThread(new ResetAction(viewAdapter, 1)::invoke);
                return;
        }
    }

    /**
     * Serves modes 3 to 7. If the fragment is not hosted by a MainActivity, every branch does
     * nothing.
     */
    public final void openFeature() {
        MainActivity mainActivity = null;
        switch (this.mode) {
            case 3:
                Fragment fragment = this.fragment;
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    // Guide (mode 3) and backup (mode 5) are gated on the upgrade flag. Without
                    // it, the premium screen opens and a premium event is logged instead.
                    if (!mainActivity.getPrefs().isUpgraded.get()) {
                        ItemScreens.openPremium(mainActivity);
                        AnalyticsEvent.PREMIUM_GUIDE.log();
                        return;
                    } else {
                        AnalyticsEvent guideOpened = AnalyticsEvent.GUIDE_OPENED;
                        mainActivity.startActivity(new Intent(mainActivity, (Class<?>) GuideActivity.class));
                        // The event is logged only after startActivity returns.
                        guideOpened.log();
                        return;
                    }
                }
                return;
            case 4:
                Fragment fragment2 = this.fragment;
                FragmentActivity activity2 = fragment2.getActivity();
                MainActivity mainActivity2 = activity2 instanceof MainActivity ? (MainActivity) activity2 : null;
                ViewPager2 viewPager2 = null;
                if (mainActivity2 != null) {
                    ActivityMainBinding activityMainBinding = (ActivityMainBinding) mainActivity2.getBinding();
                    if (activityMainBinding != null) {
                        viewPager2 = activityMainBinding.viewPager;
                    }
                }
                // Mode 4 moves the main pager to page index 1. A missing activity or binding
                // leaves the pager null, and then nothing happens.
                if (viewPager2 != null) {
                    viewPager2.setCurrentItem(1);
                    return;
                }
                return;
            case 5:
                Fragment fragment3 = this.fragment;
                FragmentActivity activity3 = fragment3.getActivity();
                if (activity3 instanceof MainActivity) {
                    mainActivity = (MainActivity) activity3;
                }
                if (mainActivity != null) {
                    if (!mainActivity.getPrefs().isUpgraded.get()) {
                        ItemScreens.openPremium(mainActivity);
                        AnalyticsEvent.PREMIUM_BACKUP.log();
                        return;
                    } else {
                        AnalyticsEvent backupOpened = AnalyticsEvent.BACKUP_OPENED;
                        mainActivity.startActivity(new Intent(mainActivity, (Class<?>) BackupActivity.class));
                        backupOpened.log();
                        return;
                    }
                }
                return;
            case 6:
                Fragment fragment4 = this.fragment;
                FragmentActivity activity4 = fragment4.getActivity();
                if (activity4 instanceof MainActivity) {
                    mainActivity = (MainActivity) activity4;
                }
                if (mainActivity != null) {
                    // Mode 6 starts QR scanning.
                    mainActivity.scanQrCode();
                    return;
                }
                return;
            // Mode 7 and any unlisted mode start manual entry.
            default:
                Fragment fragment5 = this.fragment;
                FragmentActivity activity5 = fragment5.getActivity();
                if (activity5 instanceof MainActivity) {
                    mainActivity = (MainActivity) activity5;
                }
                if (mainActivity != null) {
                    mainActivity.addManually();
                    return;
                }
                return;
        }
    }

    /**
     * Casts obj to the type its mode expects, so a caller passing the wrong type gets a
     * ClassCastException. Whenever it does not throw, it returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        boolean z = false;
        int i3 = this.mode;
        SearchFragment searchFragment = this.fragment;
        switch (i3) {
            case 0:
                onItemsChanged((List) obj);
                return unit2;
            case 1:
                onItemsChanged((List) obj);
                return unit2;
            case 2:
                String str = (String) obj;
                // Before a new observer is built, the previous one is detached from the old
                // LiveData, so repeated calls do not stack observers.
                DriveBackupCallback driveBackupCallback = searchFragment.driveBackupCallback;
                if (driveBackupCallback != null) {
                    LiveData liveData = searchFragment.backupLiveData;
                    if (liveData != null) {
                        liveData.removeObserver(driveBackupCallback);
                    }
                }
                // The new callback is stored before the DAO and prefs checks, so it is kept even
                // if one of them throws.
                searchFragment.driveBackupCallback = new DriveBackupCallback(1, searchFragment);
                FileBackupDao fileBackupDao = searchFragment.fileBackupDao;
                if (fileBackupDao != null) {
                    AppConfig appConfig = searchFragment.prefs;
                    if (appConfig != null) {
                        Object usernameBackup = appConfig.usernameBackup.get();
                        Intrinsics.checkNotNullExpressionValue(usernameBackup, "get(...)");
                        // Files are queried for the saved backup username. The LiveData is kept on
                        // the fragment so the next call can detach from it.
                        LiveData filesByUsername = fileBackupDao.getFilesByUsername((String) usernameBackup);
                        searchFragment.backupLiveData = filesByUsername;
                        LifecycleOwner viewLifecycleOwner = searchFragment.getViewLifecycleOwner();
                        DriveBackupCallback driveBackupCallback2 = searchFragment.driveBackupCallback;
                        Intrinsics.checkNotNull(driveBackupCallback2);
                        // Observing with the view lifecycle owner stops delivery once the
                        // fragment's view is destroyed.
                        filesByUsername.observe(viewLifecycleOwner, driveBackupCallback2);
                        return unit2;
                    }
                    // fileBackupDao is checked first, so when both are unset the error names
                    // fileBackupDao.
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fileBackupDao");
                throw null;
            // Modes 3 to 7 each receive Unit and hand over to openFeature, which switches on the
            // same mode.
            case 3:
                Unit unit3 = (Unit) obj;
                openFeature();
                return unit2;
            case 4:
                Unit unit4 = (Unit) obj;
                openFeature();
                return unit2;
            case 5:
                Unit unit5 = (Unit) obj;
                openFeature();
                return unit2;
            case 6:
                Unit unit6 = (Unit) obj;
                openFeature();
                return unit2;
            case 7:
                Unit unit7 = (Unit) obj;
                openFeature();
                return unit2;
            case 8:
                AuthenticatorEntity authenticatorEntity = (AuthenticatorEntity) obj;
                // Throws if the tapped entity is null.
                Intrinsics.checkNotNull(authenticatorEntity);
                searchFragment.handleItemAction(authenticatorEntity);
                return unit2;
            case 9:
                ItemFilter itemFilter = (ItemFilter) obj;
                AdConsentManager configApp = searchFragment.getConfigApp();
                Intrinsics.checkNotNull(itemFilter);
                // The chosen filter is stored on the config object first, and only then is the
                // list refreshed or the text cleared.
                configApp.consentLevel = itemFilter;
                CharSequence text = ((FragmentAuthenticatorBinding) searchFragment.getBinding()).edtSearch.getText();
                // z becomes true only for null or empty search text.
                if (text == null || text.length() == 0) {
                    z = true;
                }
                // With empty text the list is refreshed here. Otherwise the text is cleared
                // instead, and setText fires any attached TextWatcher, such as SearchTextWatcher,
                // which does the refresh.
                if (z) {
                    searchFragment.updateFilteredList(false);
                } else {
                    ((FragmentAuthenticatorBinding) searchFragment.getBinding()).edtSearch.setText("");
                }
                // The keyboard is reopened only when the field already had focus.
                if (((FragmentAuthenticatorBinding) searchFragment.getBinding()).edtSearch.hasFocus()) {
                    AppCompatEditText appCompatEditText = ((FragmentAuthenticatorBinding) searchFragment.getBinding()).edtSearch;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "edtSearch");
                    Closer.showKeyboard(appCompatEditText);
                }
                return unit2;
            default:
                // Any other mode expects a View, throws if it is null, and hides the keyboard for
                // the search field.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AppCompatEditText appCompatEditText2 = ((FragmentAuthenticatorBinding) searchFragment.getBinding()).edtSearch;
                Intrinsics.checkNotNull(appCompatEditText2);
                Closer.hideKeyboard(appCompatEditText2);
                return unit2;
        }
    }
}
