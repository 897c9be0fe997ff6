package util;

import android.app.Activity;

/** Back handling of the item screens: closes the screen. */
public final class ActivityExtensions {
    private ActivityExtensions() {
    }

    public static void handleBackPressed(Activity activity) {
        activity.finish();
    }
}
