package timer;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.model.TimeEvent;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * App-wide one-second clock. App schedules tick() on executor every second; each tick publishes
 * the current epoch second on seconds (observed by the main screen, on the executor thread).
 * timeEvents carries the countdown the main screen derives from it, for the code rows.
 */
public final class Ticker {
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public static final PublishSubject<Long> seconds = PublishSubject.create();
    public static final PublishSubject<TimeEvent> timeEvents = PublishSubject.create();

    private Ticker() {
    }

    public static void tick() {
        seconds.onNext(System.currentTimeMillis() / 1000L);
    }
}
