package events;

import java.util.concurrent.atomic.AtomicBoolean;

/** A value that is handed to its observer once; handled is set when it has been. */
public final class SingleEvent {
    public final AtomicBoolean handled = new AtomicBoolean(false);
}
