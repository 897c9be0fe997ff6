package extensions;

import android.app.Activity;

import app.model.CodeIcon;
import app.splash.SplashNavigator;

import kotlin.jvm.functions.Function0;

/** Screen-flow helpers shared by the start screens. */
public final class ActivityExtensions {
    private ActivityExtensions() {
    }

    /** The icon of the service with that name, or the default icon. */
    public static int iconFor(String name) {
        for (CodeIcon icon : CodeIcon.ENTRIES) {
            if (icon.name().equalsIgnoreCase(name.trim())) {
                return icon.iconRes;
            }
        }
        return CodeIcon.Default.iconRes;
    }

    /** Opens the next screen of the start route, then runs the action (which closes the current screen). */
    public static void proceed(Activity activity, Function0<?> action) {
        activity.startActivity(SplashNavigator.next(activity));
        action.invoke();
    }
}
