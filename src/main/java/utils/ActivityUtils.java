package utils;

import android.content.Context;

import app.ext.Clipboard;

import kotlin.jvm.functions.Function0;

/** Small activity helpers. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Runs the action now. */
    public static void run(Function0<?> action) {
        action.invoke();
    }

    /** Puts a shown value on the clipboard. */
    public static void handleValue(Context context, String value) {
        Clipboard.copy(context, value);
    }

    /** The dimension resource in pixels. */
    public static float toPx(Context context, int dimenId) {
        return context.getResources().getDimension(dimenId);
    }

    /** Puts the text on the clipboard. */
    public static void copyText(Context context, String text) {
        Clipboard.copy(context, text);
    }

    /** Puts the text on the clipboard. */
    public static void clipboardCopy(Context context, String text) {
        Clipboard.copy(context, text);
    }
}
