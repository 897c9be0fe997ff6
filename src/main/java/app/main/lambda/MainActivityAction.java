package app.main.lambda;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.add.login.IconLoginActivity;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import ah.h_2;

import app.ads.BannerAdLoader;
import app.ads.BannerAdRequest;
import app.ads.BannerState;

import ui.binding.ActivityMainBinding;

import manager.AdsManager;

import navigation.NavigationCallbacks;

import util.ActivityExtensions;
import util.ActivityUtils;

import pg.i_2;

import qg.k_2;

import zg.a_2;

import h7.e_2;

/**
 * The id selects the screen. Ids 0 to 7 match the mapping in MainClickHandler, and any higher id
 * starts the banner ad.
 */
public final class MainActivityAction extends h_2 implements a_2 {
    public final int id;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int id) {
        super(0);
        this.id = id;
        this.activity = activity;
    }

    public final void runAction() {
        MainActivity mainActivity = this.activity;
        switch (this.id) {
            case 0: {
                // onDone.c() is called after the IconLoginActivity start.
                NavigationCallbacks onDone = NavigationCallbacks.AFTER_ICON_LOGIN;
                k_2.i((Object) mainActivity, "<this>");
                mainActivity.startActivity(new Intent(mainActivity, IconLoginActivity.class));
                onDone.c();
                return;
            }
            case 1:
                ActivityExtensions.openImportScreen(mainActivity, 0L, NavigationCallbacks.AFTER_IMPORT, 3);
                return;
            case 2:
                ActivityExtensions.openExportScreen(mainActivity, 0L, NavigationCallbacks.AFTER_EXPORT, 3);
                return;
            case 3:
                ActivityExtensions.openBackupScreen(mainActivity, 0L, NavigationCallbacks.AFTER_BACKUP, 3);
                return;
            case 4:
                ActivityExtensions.openRestoreScreen(mainActivity, 0L, NavigationCallbacks.AFTER_RESTORE, 3);
                return;
            case 5:
                ActivityExtensions.openPasswordScreen(mainActivity, 0L, NavigationCallbacks.AFTER_PASSWORD, 3);
                return;
            case 6:
                ActivityExtensions.openGeneratorScreen(mainActivity, 0L, NavigationCallbacks.AFTER_GENERATOR, 3);
                return;
            case 7:
                ActivityExtensions.openSecurityScreen(mainActivity, 0L, NavigationCallbacks.AFTER_SECURITY, 3);
                return;
            // This branch shows the ad area and the loading shimmer first, then requests the
            // banner. MainClickHandler id 9 hides the shimmer again.
            default: {
                View viewAd = ((ActivityMainBinding) mainActivity.getBinding()).viewAd;
                k_2.h((Object) viewAd, "viewAd");
                viewAd.setVisibility(0);
                View banner = ((ActivityMainBinding) mainActivity.getBinding()).viewBanner;
                k_2.h((Object) banner, "viewBanner");
                banner.setVisibility(0);
                View root = ((ActivityMainBinding) mainActivity.getBinding()).holderLoading.rootView;
                k_2.h((Object) root, "getRoot(...)");
                root.setVisibility(0);
                e_2 shimmerDrawable = ((ActivityMainBinding) mainActivity.getBinding()).holderLoading.mShimmerFrameLayout.y;
                ValueAnimator valueAnimator = shimmerDrawable.e;
                // The animator starts only if it exists, is not already started, and the drawable
                // has a callback. The drawable sets no callback without a host.
                if (valueAnimator != null && (!(valueAnimator != null && valueAnimator.isStarted())) && shimmerDrawable.getCallback() != null) {
                    shimmerDrawable.e.start();
                }
                App app = App.instance;
                // The banner state is read once here, so later changes to bannerState do not reach
                // this request.
                BannerState uiState = (BannerState) AdsManager.getInstance().bannerState.getValue();
                FrameLayout frameLayout = ((ActivityMainBinding) mainActivity.getBinding()).viewGroupAd;
                k_2.h((Object) frameLayout, "viewGroupAd");
                MainClickHandler mainClickHandler = new MainClickHandler(mainActivity, 9);
                BannerAdLoader bannerAdLoader = new BannerAdLoader(mainActivity, frameLayout, uiState, null, mainClickHandler);
                ActivityUtils.execute(new BannerAdRequest(mainActivity, frameLayout, uiState, null, bannerAdLoader));
                return;
            }
        }
    }

    @Override
    public final Object c() {
        i_2 unit = i_2.a;
        switch (this.id) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                runAction();
                return unit;
            case 7:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
