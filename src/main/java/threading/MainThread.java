/*
 * Both post overloads enqueue work on one Handler bound to the main Looper. Actions therefore run
 * later, on the main thread, in posting order, even when they are posted from that thread.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Posts work to the main thread. */
public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static void post(Runnable action) {
        HANDLER.post(action);
    }

    public static void post(Function0<?> action) {
        // The Function0 is adapted to a Runnable, and its return value is discarded.
        HANDLER.post(action::invoke);
    }
}
