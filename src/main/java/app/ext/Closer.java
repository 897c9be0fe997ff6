package app.ext;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * View helpers of the main screen: a click listener that ignores repeat clicks, list scrolling and
 * the soft keyboard.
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
        long interval = intervalMillis > 0 ? intervalMillis : SAFE_CLICK_MILLIS;
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (last != 0 && now - last < interval) {
                    return;
                }
                last = now;
                onClick.invoke(v);
            }
        });
    }

    public static void scrollToPosition(RecyclerView list, int position) {
        list.scrollToPosition(position);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
