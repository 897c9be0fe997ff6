package app.ext;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * View helpers of the main screen, in the form its callers use: a click listener that ignores repeat clicks, list
 * scrolling and the soft keyboard. The work is done by {@link clicks.Closer}.
 */
public final class Closer {
    /** Interval in which a second click on the same view is ignored. */
    public static final long SAFE_CLICK_MILLIS = 500L;

    private Closer() {
    }

    /**
     * Sets a click listener that hands the view to onClick, ignoring clicks within intervalMillis
     * (500 ms when 0) of the last one handled. The boolean and mask arguments are kept for the
     * callers' call form and are not used.
     */
    public static void setOnSafeClickListener(View view, long intervalMillis, boolean unused, Function1 onClick, int mask) {
        clicks.Closer.bind(view, intervalMillis > 0 ? intervalMillis : SAFE_CLICK_MILLIS, onClick);
    }

    public static void scrollToPosition(RecyclerView list, int position) {
        clicks.Closer.scrollToPosition(list, position);
    }

    public static void showKeyboard(View view) {
        clicks.Closer.showKeyboard(view);
    }

    public static void hideKeyboard(View view) {
        clicks.Closer.hideKeyboard(view);
    }
}
