package clicks;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click helper: a click runs the function with the view unless it comes within the interval of the
 * previous accepted click on the same listener. The trailing int is the Kotlin default-argument mask:
 * bit 1 set means the interval was not given (600 ms is used).
 */
public final class Closer {
    public static final long DEFAULT_INTERVAL_MS = 600L;

    private Closer() {
    }

    public static void setSafeClickListener(View view, long intervalMs, boolean unused, Function1 onClick, int defaultsMask) {
        long interval = (defaultsMask & 1) != 0 ? DEFAULT_INTERVAL_MS : intervalMs;
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick < interval) {
                    return;
                }
                lastClick = now;
                onClick.invoke(v);
            }
        });
    }

    /** As setSafeClickListener, for a callback that takes no argument. */
    public static void debounceClickSimple(View view, long intervalMs, Function0 onClick, int defaultsMask) {
        setSafeClickListener(view, intervalMs, false, v -> onClick.invoke(), defaultsMask);
    }
}
