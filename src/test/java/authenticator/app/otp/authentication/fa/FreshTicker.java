package authenticator.app.otp.authentication.fa;

import java.lang.reflect.Field;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import io.reactivex.rxjava3.subjects.PublishSubject;
import timer.Ticker;

/**
 * One test JVM hosts a new App per test, but Ticker is process-wide: each App.onCreate schedules one more
 * tick, and earlier tests' screens (never destroyed) stay subscribed, so the work per second grows with every
 * test. Before each test's App starts, this drops the earlier ticks and subscribers, as a fresh process has none.
 */
public final class FreshTicker implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            ScheduledThreadPoolExecutor ticks = (ScheduledThreadPoolExecutor) field(
                    Class.forName("java.util.concurrent.Executors$DelegatedExecutorService"), "e").get(Ticker.executor);
            for (Runnable tick : ticks.getQueue()) {
                ((Future<?>) tick).cancel(false);
            }
            ticks.purge();
            for (PublishSubject<?> subject : new PublishSubject<?>[] {Ticker.seconds, Ticker.timeEvents}) {
                AtomicReference<Object> subscribers = (AtomicReference<Object>) field(PublishSubject.class, "subscribers").get(subject);
                subscribers.set(field(PublishSubject.class, "EMPTY").get(null));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
