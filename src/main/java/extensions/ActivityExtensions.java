package extensions;

import android.app.Activity;

import app.splash.SplashNavigator;

import kotlin.jvm.functions.Function0;

/** Screen-flow helpers shared by the start screens. */
public final class ActivityExtensions {
    private ActivityExtensions() {
    }

    /** Opens the next screen of the start route, then runs the action (which closes the current screen). */
    public static void proceed(Activity activity, Function0<?> action) {
        activity.startActivity(SplashNavigator.next(activity));
        action.invoke();
    }
}
