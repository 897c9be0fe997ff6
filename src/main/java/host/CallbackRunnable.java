package host;

import kotlin.jvm.functions.Function1;

/** Posts a Drive result to the UI thread: runs the callback with the value (kind 27: a file or a file id). */
public final class CallbackRunnable implements Runnable {
    public final Function1 callback;
    public final int kind;
    public final Object value;

    public CallbackRunnable(Function1 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        this.callback.invoke(this.value);
    }
}
