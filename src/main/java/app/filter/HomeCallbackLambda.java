package app.filter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.c0_2;
import androidx.viewpager2.widget.ViewPager2;

import analytics.AnalyticsEvent;

import app.backup.drive.DriveBackupCallback;
import app.config.AppConfig;
import app.model.ItemFilter;
import app.state.ConfigApp;

import authenticator.app.otp.authentication.fa.feature.back_up.BackupActivity;
import authenticator.app.otp.authentication.fa.feature.guide.GuideActivity;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import closer.Closer;

import app.code2fa.FileBackupDao;
import entity.AuthenticatorEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.b0;
import q1.e0_2;
import q1.i1_2;

import settings.SettingToggle;

import ui.binding.ActivityMainBinding;
import ui.binding.FragmentAuthenticatorBinding;
import ui.touch.RecyclerTouchListener;

import util.ActivityExtensions;
import util.ActivityUtils;

/**
 * One Function1 shared by many callbacks, selected by mode. Modes 0 and 1 observe list changes and
 * mode 2 restarts the backup observer. Modes 3 to 7 open features, mode 8 handles an entity, mode
 * 9 applies a filter, and any other mode hides the keyboard.
 */
public final class HomeCallbackLambda extends Lambda implements Function1 {
    public final SearchFragment fragment;
    public final int mode;

    public HomeCallbackLambda(SearchFragment searchFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = searchFragment;
    }

    public final void onItemsChanged(List list) {
        int i = this.mode;
        SearchFragment searchFragment = this.fragment;
        switch (i) {
            case 0:
                View view = ((FragmentAuthenticatorBinding) searchFragment.getBinding()).search;
                Intrinsics.checkNotNullExpressionValue(view, "search");
                Intrinsics.checkNotNull(list);
                // The search card is shown (0) only when the list has items; an empty list sets it
                // to 8. A null list throws here.
                view.setVisibility(true ^ list.isEmpty() ? 0 : 8);
                searchFragment.updateFilteredList(false);
                RecyclerTouchListener recyclerTouchListener = searchFragment.touchListener;
                if (recyclerTouchListener != null) {
                    // With no swiped row there is nothing to reset, so the method logs and
                    // returns.
                    if (recyclerTouchListener.swipedView == null) {
                        Log.e("RecyclerTouchListener", "No rows found for which background options are visible");
                        return;
                    }
                    Log.e("Main111321", "Position: " + recyclerTouchListener.position);
                    // Slides the swiped row back to 0 and fades it to full opacity over the same
                    // duration. It then clears the swipe state, where -1 means no position.
                    ViewPropertyAnimator animator = recyclerTouchListener.swipedView.animate().translationX(0.0f);
                    long animationDuration = recyclerTouchListener.animationDuration;
                    animator.setDuration(animationDuration).setListener(null);
                    recyclerTouchListener.fadeTo(recyclerTouchListener.swipedView, 1.0f, animationDuration);
                    recyclerTouchListener.isSwiping = false;
                    recyclerTouchListener.swipedView = null;
                    recyclerTouchListener.swipedPosition = -1;
                    return;
                }
                return;
            default:
                AuthenticatorListAdapter viewAdapter = searchFragment.getViewAdapter();
                // The size is unused, but a null list throws here before the reset is posted.
                list.size();
                // The adapter reset is posted to the UI thread, because the list callback may
                // arrive on another thread.
                ActivityUtils.runOnUiThread(new ResetAction(viewAdapter, 1));
                return;
        }
    }

    /**
     * Every mode does nothing if the fragment is not attached to a MainActivity. Modes 3 and 5
     * send users who have not upgraded to the premium screen with their own analytics event.
     */
    public final void openFeature() {
        MainActivity mainActivity = null;
        switch (this.mode) {
            case 3:
                b0 fragment = this.fragment;
                e0_2 activity = fragment.m();
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    if (!(Boolean) ((SettingToggle) mainActivity.getPrefs().isUpgraded).getValue()) {
                        ActivityExtensions.startPremium(mainActivity, false, AnalyticsEvent.PREMIUM_GUIDE, 3);
                        return;
                    } else {
                        AnalyticsEvent guideOpened = AnalyticsEvent.GUIDE_OPENED;
                        mainActivity.startActivity(new Intent(mainActivity, (Class<?>) GuideActivity.class));
                        // The event is logged only after the start call returns, so a failed start
                        // logs nothing.
                        guideOpened.log();
                        return;
                    }
                }
                return;
            case 4:
                b0 fragment2 = this.fragment;
                e0_2 activity2 = fragment2.m();
                MainActivity mainActivity2 = activity2 instanceof MainActivity ? (MainActivity) activity2 : null;
                ViewPager2 viewPager2 = null;
                if (mainActivity2 != null) {
                    ActivityMainBinding activityMainBinding = (ActivityMainBinding) mainActivity2.getBinding();
                    if (activityMainBinding != null) {
                        viewPager2 = activityMainBinding.viewPager;
                    }
                }
                if (viewPager2 != null) {
                    // Switches the pager to page index 1. The call is skipped when the activity or
                    // its binding is missing.
                    viewPager2.setCurrentItem(1);
                    return;
                }
                return;
            case 5:
                b0 fragment3 = this.fragment;
                e0_2 activity3 = fragment3.m();
                if (activity3 instanceof MainActivity) {
                    mainActivity = (MainActivity) activity3;
                }
                if (mainActivity != null) {
                    if (!(Boolean) ((SettingToggle) mainActivity.getPrefs().isUpgraded).getValue()) {
                        ActivityExtensions.startPremium(mainActivity, false, AnalyticsEvent.PREMIUM_BACKUP, 3);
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
                b0 fragment4 = this.fragment;
                e0_2 activity4 = fragment4.m();
                if (activity4 instanceof MainActivity) {
                    mainActivity = (MainActivity) activity4;
                }
                if (mainActivity != null) {
                    mainActivity.openScanner();
                    return;
                }
                return;
            default:
                b0 fragment5 = this.fragment;
                e0_2 activity5 = fragment5.m();
                if (activity5 instanceof MainActivity) {
                    mainActivity = (MainActivity) activity5;
                }
                if (mainActivity != null) {
                    // Reached for mode 7 and any other unmatched value.
                    mainActivity.openManualEntry();
                    return;
                }
                return;
        }
    }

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
                // The string only triggers a refresh; its value is not used.
                String str = (String) obj;
                DriveBackupCallback driveBackupCallback = searchFragment.driveBackupCallback;
                // The old callback is detached from the previous LiveData first, so only one
                // observer stays registered after each refresh.
                if (driveBackupCallback != null) {
                    c0_2 liveData = searchFragment.backupLiveData;
                    if (liveData != null) {
                        liveData.h(driveBackupCallback);
                    }
                }
                // The new callback is stored before the dao and prefs checks. If either is unset,
                // the old observer is already gone and the new one is never attached.
                searchFragment.driveBackupCallback = new DriveBackupCallback(1, searchFragment);
                FileBackupDao fileBackupDao = searchFragment.fileBackupDao;
                if (fileBackupDao != null) {
                    AppConfig appConfig = searchFragment.prefs;
                    if (appConfig != null) {
                        Object usernameBackup = ((SettingToggle) appConfig.usernameBackup).getValue();
                        Intrinsics.checkNotNullExpressionValue(usernameBackup, "get(...)");
                        g2.e0_2 filesByUsername = fileBackupDao.getFilesByUsername((String) usernameBackup);
                        searchFragment.backupLiveData = filesByUsername;
                        i1_2 viewLifecycleOwner = searchFragment.t();
                        DriveBackupCallback driveBackupCallback2 = searchFragment.driveBackupCallback;
                        Intrinsics.checkNotNull(driveBackupCallback2);
                        // Observing with the view lifecycle owner detaches the callback when the
                        // view is destroyed.
                        filesByUsername.d(viewLifecycleOwner, driveBackupCallback2);
                        return unit2;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fileBackupDao");
                throw null;
            case 3:
                // The argument is cast to Unit, so any other type throws ClassCastException.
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
                Intrinsics.checkNotNull(authenticatorEntity);
                int i4 = SearchFragment.NO_FILTER_CODE;
                searchFragment.handleItemAction(authenticatorEntity);
                return unit2;
            case 9:
                ItemFilter itemFilter = (ItemFilter) obj;
                ConfigApp configApp = searchFragment.getConfigApp();
                Intrinsics.checkNotNull(itemFilter);
                // The filter is stored before the refresh so that updateFilteredList reads the new
                // value.
                configApp.itemFilter = itemFilter;
                CharSequence text = ((FragmentAuthenticatorBinding) searchFragment.getBinding()).edtSearch.getText();
                if (text == null || text.length() == 0) {
                    z = true;
                }
                // With empty text the list is refreshed here. Otherwise the text is cleared; where
                // a SearchTextWatcher is attached, that clear triggers the refresh.
                if (z) {
                    searchFragment.updateFilteredList(false);
                } else {
                    ((FragmentAuthenticatorBinding) searchFragment.getBinding()).edtSearch.setText("");
                }
                // Re-shows the keyboard if the field still has focus after the text change.
                if (((FragmentAuthenticatorBinding) searchFragment.getBinding()).edtSearch.hasFocus()) {
                    AppCompatEditText appCompatEditText = ((FragmentAuthenticatorBinding) searchFragment.getBinding()).edtSearch;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "edtSearch");
                    Closer.showKeyboard(appCompatEditText);
                }
                return unit2;
            default:
                // Any view click hides the keyboard; obj must be a non-null View.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                int i5 = SearchFragment.NO_FILTER_CODE;
                AppCompatEditText appCompatEditText2 = ((FragmentAuthenticatorBinding) searchFragment.getBinding()).edtSearch;
                Intrinsics.checkNotNull(appCompatEditText2);
                Closer.hideKeyboard(appCompatEditText2);
                return unit2;
        }
    }
}
