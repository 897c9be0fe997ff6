package click;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click helper of the item screens: runs the action on click, ignoring repeats within the delay (default 500 ms). */
public final class Closer {
    private Closer() {
    }

    // Java form of a Kotlin function with default arguments: bit 1 of mask = delay not given, bit 2 = flag not given.
    public static void setDebouncedClick(View view, long delay, boolean flag, Function1 action, int mask) {
        final long wait = (mask & 1) != 0 || delay <= 0 ? 500L : delay;
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] < wait) return;
            last[0] = now;
            action.invoke(v);
        });
    }
}
