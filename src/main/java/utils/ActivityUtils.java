package utils;

import android.content.Context;

/** Resource helpers. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The dimension resource in pixels. */
    public static float toPx(Context context, int dimenId) {
        return context.getResources().getDimension(dimenId);
    }
}
