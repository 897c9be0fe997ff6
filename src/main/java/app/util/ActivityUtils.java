package app.util;

import android.content.Context;

import app.ext.Clipboard;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

/** Runs an action, logging instead of throwing when it fails; copies text to the clipboard. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Runs the fallback of an action that could not be done. */
    public static void runFallback(Function0<?> fallback) {
        fallback.invoke();
    }

    public static Object runSafely(Function0<?> action) {
        try {
            return action.invoke();
        } catch (Exception e) {
            Timber.e(e);
            return null;
        }
    }

    /** Puts the text on the clipboard. */
    public static void copyToClipboard(Context context, String text) {
        Clipboard.copy(context, text);
    }
}
