/*
 * Collects the main activity's one-argument callbacks in a single class and picks the behavior by
 * id. Id 0 handles the code-period timer tick, 1 the chosen add option, 2 the selected tab page, 3
 * the premium flag and 4 the back press. Ids 5 to 8 handle toolbar clicks, and any other id
 * handles the banner load result. Each branch casts its argument to the type it expects, so a
 * handler must only be wired to a source of that type. Every branch returns Unit.
 */
package app.main.lambda;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.faq.FaqActivity;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import authenticator.app.otp.authentication.fa.feature.setting.SettingActivity;

import kotlin.jvm.internal.Lambda;

import androidx.activity.OnBackPressedCallback;

import app.main.ItemScreens;

import ui.binding.ActivityMainBinding;

import app.model.AddFeature;
import app.model.TimeEvent;

import app.ui.addfeature.AddFeatureSheet;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.ColorStateList;

import androidx.core.widget.ImageViewCompat;

import kotlin.jvm.functions.Function1;

import app.backup.AuthenticatorRepository;

import timer.Ticker;

public final class MainClickHandler extends Lambda implements Function1 {
    /**
     * Decides the invoke branch and, for ids 5 through 8, also the target that onClick opens.
     */
    public final int id;
    public final MainActivity activity;

    public MainClickHandler(MainActivity activity, int id) {
        super(1);
        this.id = id;
        this.activity = activity;
    }

    /**
     * Reached only from invoke ids 5 to 8; id 8, like any other id that reaches this method, falls
     * to the default and opens settings.
     */
    public final void onClick(View view) {
        switch (this.id) {
            case 5:
                Intrinsics.checkNotNullParameter((Object) view, "it");
                ItemScreens.openPremium(this.activity);
                return;
            case 6: {
                Intrinsics.checkNotNullParameter((Object) view, "it");
                AddFeatureSheet sheetFeature = this.activity.sheetFeature;
                if (sheetFeature != null) {
                    // Because show is skipped while the sheet is already added, a second tap does
                    // not show it a second time.
                    if (!sheetFeature.isAdded()) {
                        sheetFeature.show(this.activity.getSupportFragmentManager(), "AddFeatureSheet");
                    }
                    return;
                } else {
                    // An unset sheetFeature throws an UninitializedPropertyAccessException that
                    // names the field, so the throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("sheetFeature");
                    throw null;
                }
            }
            case 7: {
                Intrinsics.checkNotNullParameter((Object) view, "it");
                activity.startActivity(new Intent(activity, FaqActivity.class));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter((Object) view, "it");
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0: {
                // Seconds left in the current 30-second code period
                int longValue = 30 - ((int) (((Long) obj) % 30));
                // For a non-negative input the result runs from 1 to 30, and it is 30 only when
                // the input is a multiple of 30. For example, 95 gives 95 % 30 = 5, so 25 seconds
                // remain; 90 gives 0, so the result is 30 and the secret keys are refreshed for
                // the new period.
                if (longValue == 30) {
                    AuthenticatorRepository authenticatorRepo = mainActivity.authenticatorRepo;
                    if (authenticatorRepo != null) {
                        authenticatorRepo.updateSecretKeys();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("authenticatorRepo");
                        throw null;
                    }
                }
                // On every tick, not only at a period change, the count is saved to preferences,
                // then sent to Ticker subscribers, and then a reload of the main screen is
                // launched.
                mainActivity.getPrefs().timeRemaining.set(longValue);
                Ticker.timeEvents.onNext(new TimeEvent(longValue));
                MainLaunchers.launchReload(mainActivity);
                return unit;
            }
            case 1: {
                AddFeature mainAction = (AddFeature) obj;
                AddFeatureSheet sheetFeature = mainActivity.sheetFeature;
                if (sheetFeature == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sheetFeature");
                    throw null;
                }
                // The sheet is dismissed first for every choice; a null or unknown ordinal then
                // returns with nothing else done.
                sheetFeature.dismiss();
                MainActivityAction action;
                // Options are told apart by their position in AddFeature
                switch (mainAction == null ? -1 : mainAction.ordinal()) {
                    // These cases map AddFeature ordinals to MainActivityAction ids: 3→0, 4→1,
                    // 5→5, 6→4, 7→2, 8→6, 9→7, 10→3. Reordering either side changes which screen
                    // opens.
                    case 0:
                        // The first three options call the activity directly instead of going
                        // through a MainActivityAction.
                        mainActivity.scanQrCode();
                        return unit;
                    case 1:
                        mainActivity.addManually();
                        return unit;
                    case 2:
                        mainActivity.importFromImage();
                        return unit;
                    case 3:
                        action = new MainActivityAction(mainActivity, 0);
                        break;
                    case 4:
                        action = new MainActivityAction(mainActivity, 1);
                        break;
                    case 7:
                        action = new MainActivityAction(mainActivity, 2);
                        break;
                    case 10:
                        action = new MainActivityAction(mainActivity, 3);
                        break;
                    case 6:
                        action = new MainActivityAction(mainActivity, 4);
                        break;
                    case 5:
                        action = new MainActivityAction(mainActivity, 5);
                        break;
                    case 8:
                        action = new MainActivityAction(mainActivity, 6);
                        break;
                    case 9:
                        action = new MainActivityAction(mainActivity, 7);
                        break;
                    default:
                        return unit;
                }
                mainActivity.runFeature(action);
                return unit;
            }
            case 2: {
                // num is the selected page index. 0 tints the authenticator tab with textPrimary
                // and sets the home title, and 1 does the same for the passwords tab with the
                // passwords title. Null or any other value leaves both tabs gray and uses the
                // passwords title.
                Integer num = (Integer) obj;
                AppCompatImageView imageView = ((ActivityMainBinding) mainActivity.getBinding()).imageAuthenticator;
                Intrinsics.checkNotNullExpressionValue((Object) imageView, "imageAuthenticator");
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf((num == null || num.intValue() != 0) ? mainActivity.getColor(R.color.gray_default) : mainActivity.getColor(R.color.textPrimary)));
                ((ActivityMainBinding) mainActivity.getBinding()).textAuthenticator.setTextColor((num == null || num.intValue() != 0) ? mainActivity.getColor(R.color.gray_default) : mainActivity.getColor(R.color.textPrimary));
                AppCompatImageView imageView2 = ((ActivityMainBinding) mainActivity.getBinding()).imagePasswords;
                Intrinsics.checkNotNullExpressionValue((Object) imageView2, "imagePasswords");
                ImageViewCompat.setImageTintList(imageView2, ColorStateList.valueOf((num == null || num.intValue() != 1) ? mainActivity.getColor(R.color.gray_default) : mainActivity.getColor(R.color.textPrimary)));
                ((ActivityMainBinding) mainActivity.getBinding()).textPasswords.setTextColor((num == null || num.intValue() != 1) ? mainActivity.getColor(R.color.gray_default) : mainActivity.getColor(R.color.textPrimary));
                ((ActivityMainBinding) mainActivity.getBinding()).title.setText((num == null || num.intValue() != 0) ? mainActivity.getString(R.string.passwords) : mainActivity.getString(R.string.home));
                return unit;
            }
            case 3: {
                View view = ((ActivityMainBinding) mainActivity.getBinding()).premium;
                Intrinsics.checkNotNullExpressionValue((Object) view, "premium");
                // True hides the premium icon and false shows it; a null argument would fail when
                // it is unboxed.
                view.setVisibility(!((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                return unit;
            }
            case 4:
                // The callback object is only null-checked, and the back press always finishes the
                // activity.
                Intrinsics.checkNotNullParameter((Object) (OnBackPressedCallback) obj, "$this$addCallback");
                mainActivity.finish();
                return unit;
            case 5:
                // Ids 5 to 8 forward the clicked view to onClick, which chooses the screen by the
                // same id.
                onClick((View) obj);
                return unit;
            case 6:
                onClick((View) obj);
                return unit;
            case 7:
                onClick((View) obj);
                return unit;
            case 8:
                onClick((View) obj);
                return unit;
            default:
                // The banner loader uses id 9 for this branch. On true, the loading holder is
                // hidden and its shimmer animator stops if it is running. On false (no banner), the
                // ad slot is hidden.
                if (!((Boolean) obj).booleanValue()) {
                    ((ActivityMainBinding) mainActivity.getBinding()).viewAd.setVisibility(View.GONE);
                } else {
                    // On success only the placeholder is hidden, so viewAd keeps the visibility
                    // that MainActivityAction gave it.
                    View root = ((ActivityMainBinding) mainActivity.getBinding()).holderLoading.rootView;
                    Intrinsics.checkNotNullExpressionValue((Object) root, "getRoot(...)");
                    root.setVisibility(View.GONE);
                    com.facebook.shimmer.ShimmerFrameLayout shimmer = ((ActivityMainBinding) mainActivity.getBinding()).holderLoading.mShimmerFrameLayout;
                    if (shimmer.isShimmerStarted()) {
                        shimmer.stopShimmer();
                    }
                }
                return unit;
        }
    }
}
