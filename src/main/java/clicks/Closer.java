package clicks;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View helpers: a click listener that ignores a second tap within {@link #DEBOUNCE_MILLIS} (its callers pass the
 * delay, a flag and a defaults mask, as Kotlin's default-argument form does, and give the action as a function of
 * the view or of nothing), and keyboard and scroll helpers.
 */
public final class Closer {
    public static final long DEBOUNCE_MILLIS = 300;

    private Closer() {
    }

    public static void setOnClick(View view, long delay, boolean flag, Object action, int mask) {
        bind(view, DEBOUNCE_MILLIS, action);
    }

    public static void setDebouncedClick(View view, long delay, boolean flag, Object action, int mask) {
        bind(view, DEBOUNCE_MILLIS, action);
    }

    public static void debounceClick(View view, long delay, boolean flag, Object action, int mask) {
        bind(view, DEBOUNCE_MILLIS, action);
    }

    public static void bindClick(View view, long delay, boolean flag, Object action, int mask) {
        bind(view, DEBOUNCE_MILLIS, action);
    }

    public static void setSafeClick(View view, long delay, boolean flag, Object action, int mask) {
        bind(view, DEBOUNCE_MILLIS, action);
    }

    public static void setSafeClickListener(View view, long delay, boolean flag, Object action, int mask) {
        bind(view, DEBOUNCE_MILLIS, action);
    }

    public static void setOnSafeClickListener(View view, long delay, boolean flag, Object action, int mask) {
        bind(view, DEBOUNCE_MILLIS, action);
    }

    public static void setClickListener(View view, long delay, boolean flag, Object action, int mask) {
        bind(view, DEBOUNCE_MILLIS, action);
    }

    public static void debounceClickSimple(View view, long delay, Object action, int mask) {
        bind(view, DEBOUNCE_MILLIS, action);
    }

    /** Sets a click listener that runs action, ignoring a click within intervalMillis of the last one handled. */
    public static void bind(View view, long intervalMillis, Object action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = Long.MIN_VALUE;

            @Override
            public void onClick(View clicked) {
                long now = SystemClock.uptimeMillis();
                if (lastClick != Long.MIN_VALUE && now - lastClick < intervalMillis) {
                    return;
                }
                lastClick = now;
                if (action instanceof Function1) {
                    ((Function1) action).invoke(clicked);
                } else {
                    ((Function0) action).invoke();
                }
            }
        });
    }

    /** Hides the keyboard that the view is typing into and takes the focus away from it. */
    public static void close(View view) {
        hideKeyboard(view);
        view.clearFocus();
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void scrollToPosition(RecyclerView list, int position) {
        list.scrollToPosition(position);
    }
}
