/*
 * Wraps one deferred main-screen action, chosen by id, together with the activity it acts on;
 * invoke runs the action and returns Unit. Ids 0 through 7 open the add screen for a new item of
 * one type through ItemScreens.openNew. Any other id shows the ad area and its loading shimmer,
 * then starts a banner load and hands it a MainClickHandler with id 9 to receive the outcome.
 * MainClickHandler builds ids 0 to 7 from the chosen AddFeature and passes them to the activity's
 * runFeature.
 */
package app.main.lambda;

import android.view.View;
import android.widget.FrameLayout;

import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import kotlin.jvm.internal.Lambda;

import app.ads.BannerAdLoader;
import app.ads.BannerState;

import ui.binding.ActivityMainBinding;


import app.main.ItemScreens;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;


public final class MainActivityAction extends Lambda implements Function0 {
    /**
     * Set at construction and never changed; it alone decides which branch runAction takes.
     */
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
                // Login starts at its icon presets (IconLoginActivity).
                Intrinsics.checkNotNullParameter((Object) mainActivity, "<this>");
                // The type code passed here is 3, not the action id; the other cases map their ids
                // to item type codes the same way.
                ItemScreens.openNew(mainActivity, 3);
                return;
            }
            // Ids 1..7 open the add screens of item types 4 credit card, 7 passport, 10 Wi-Fi,
            // 6 secure note, 5 bank account, 8 identity and 9 software licence, as new.
            case 1:
                ItemScreens.openNew(mainActivity, 4);
                return;
            case 2:
                ItemScreens.openNew(mainActivity, 7);
                return;
            case 3:
                ItemScreens.openNew(mainActivity, 10);
                return;
            case 4:
                ItemScreens.openNew(mainActivity, 6);
                return;
            case 5:
                ItemScreens.openNew(mainActivity, 5);
                return;
            case 6:
                ItemScreens.openNew(mainActivity, 8);
                return;
            case 7:
                ItemScreens.openNew(mainActivity, 9);
                return;
            // Every id other than 0..7 lands here, negative ones included.
            default: {
                View viewAd = ((ActivityMainBinding) mainActivity.getBinding()).viewAd;
                Intrinsics.checkNotNullExpressionValue((Object) viewAd, "viewAd");
                viewAd.setVisibility(View.VISIBLE);
                View banner = ((ActivityMainBinding) mainActivity.getBinding()).viewBanner;
                Intrinsics.checkNotNullExpressionValue((Object) banner, "viewBanner");
                banner.setVisibility(View.VISIBLE);
                // The loading holder is made visible before the banner is requested, so the
                // shimmer placeholder fills the slot until the result callback hides either the
                // holder or the whole ad area.
                View root = ((ActivityMainBinding) mainActivity.getBinding()).holderLoading.rootView;
                Intrinsics.checkNotNullExpressionValue((Object) root, "getRoot(...)");
                root.setVisibility(View.VISIBLE);
                com.facebook.shimmer.ShimmerFrameLayout shimmer = ((ActivityMainBinding) mainActivity.getBinding()).holderLoading.mShimmerFrameLayout;
                // The shimmer starts only if it is not already running.
                if (!shimmer.isShimmerStarted()) {
                    shimmer.startShimmer();
                }
                App app = App.instance;
                // Passes the value the app-wide banner state holds at this moment.
                BannerState uiState = (BannerState) App.getInstance().bannerState.getValue();
                FrameLayout frameLayout = ((ActivityMainBinding) mainActivity.getBinding()).viewGroupAd;
                Intrinsics.checkNotNullExpressionValue((Object) frameLayout, "viewGroupAd");
                // Id 9 falls into the default branch of MainClickHandler.invoke, which expects a
                // Boolean argument.
                MainClickHandler mainClickHandler = new MainClickHandler(mainActivity, 9);
                BannerAdLoader bannerAdLoader = new BannerAdLoader(mainActivity, frameLayout, uiState, null, mainClickHandler);
                // The load is started on the main thread.
                mainActivity.runOnUiThread(bannerAdLoader::invoke);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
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
