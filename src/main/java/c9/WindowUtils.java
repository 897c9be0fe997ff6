/*
 * Static helpers that a screen calls on its window; each one changes a single window setting, and
 * none of them depends on the others.
 */
package c9;

import android.app.Activity;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Window set-up for full-screen screens with light system bars. */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void enableEdgeToEdge(Activity activity) {
        // The content lays out behind the status and navigation bars, so the screen must handle
        // the insets itself.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }

    public static void prepareWindow(Activity activity) {
        // Lets the window paint the bar backgrounds, which the bar colours need.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public static void prepareSystemBars(Activity activity) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(),
                activity.getWindow().getDecorView());
        // Light appearance means dark icons on the bars, for use over light backgrounds.
        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);
    }
}
