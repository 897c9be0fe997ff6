package extensions;

import android.content.Context;

import app.ext.Clipboard;

/** Clipboard helpers of the vault screens. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Puts the text on the clipboard. */
    public static void copyToClipboard(Context context, String text) {
        Clipboard.copy(context, text);
    }

    /** Puts the text on the clipboard. */
    public static void copyText(Context context, String text) {
        Clipboard.copy(context, text);
    }
}
