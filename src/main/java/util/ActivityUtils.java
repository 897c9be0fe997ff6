package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.ext.Clipboard;

/** Keyboard check of the item screens' saves, and their clipboard copies. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Whether the soft keyboard is shown over the activity. */
    public static boolean isKeyboardShown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(root);
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    /** Puts the text on the clipboard. */
    public static void copyText(Context context, String text) {
        Clipboard.copy(context, text);
    }

    /** Puts the text on the clipboard. */
    public static void copyToClipboard(Context context, String text) {
        Clipboard.copy(context, text);
    }
}
