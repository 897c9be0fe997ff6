package app.util;

import android.app.Activity;
import android.content.Intent;

import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;

import iap.IapLaunch;

import kotlin.jvm.functions.Function0;

import navigation.Screen;

/**
 * Screen routes shared by the settings, unlock, language and offer screens. The trailing int of
 * openPremium / openScreen is the Kotlin default-argument mask of the original extension functions;
 * the arguments given are used as they are.
 */
public final class ActivityExtensions {
    private ActivityExtensions() {
    }

    /** Opens the premium offer with extra isFull, then runs the after-navigation callback if any. */
    public static void openPremium(Activity activity, boolean isFull, Function0 onOpened, int defaultsMask) {
        activity.startActivity(new Intent(activity, IAPActivity.class).putExtra("isFull", isFull));
        if (onOpened != null) {
            onOpened.invoke();
        }
    }

    /** Opens the premium offer (as the start's offer when isFirst: extra IS_FIRST), then completes the screen step. */
    public static void openScreen(Activity activity, boolean isFirst, Screen screen, int defaultsMask) {
        activity.startActivity(new Intent(activity, IAPActivity.class).putExtra("IS_FIRST", isFirst));
        if (screen != null) {
            screen.complete(activity);
        }
    }

    /** Runs the action for the activity (a finish or a follow-up step). */
    public static void runAction(Activity activity, Function0 action) {
        action.invoke();
    }

    /** Runs the next step, then closes this screen. */
    public static void continueWith(Activity activity, Function0 next) {
        next.invoke();
        activity.finish();
    }

    /**
     * Runs the action after the offer-screen interstitial (when it closes or fails to load); a
     * premium user is never shown an ad.
     */
    public static void showAdThen(Activity activity, Function0 action) {
        if (App.instance.prefs.isUpgraded.get()) {
            action.invoke();
        } else {
            IapLaunch.launchIapPurchase((IAPActivity) activity, action);
        }
    }
}
