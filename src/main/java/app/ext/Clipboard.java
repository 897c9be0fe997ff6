/*
 * Static helper that copies text to the system clipboard as a plain-text clip labelled "text"; if
 * no clipboard service is available it does nothing.
 */
package app.ext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Puts text on the system clipboard. */
public final class Clipboard {
    private Clipboard() {
    }

    public static void copy(Context context, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
