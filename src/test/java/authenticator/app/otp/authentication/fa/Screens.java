package authenticator.app.otp.authentication.fa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.config.AppConfig;
import authenticator.app.otp.authentication.fa.common.App;

/** Test steps shared by the screen tests: reach the main screen from the start, tap a view. */
public final class Screens {
    private Screens() {
    }

    public static AppConfig prefs() {
        return App.instance.prefs;
    }

    /** Language and onboarding done; premium as given. The start then lands on the main screen (or the offer). */
    public static Activity start(boolean premium) throws Exception {
        prefs().isConfigLanguage.set(true);
        prefs().isTutorial.set(true);
        prefs().isUpgraded.set(premium);
        return AppStart.launch();
    }

    /** Taps the view as a user does (after the click guard's quiet time) and returns the screen it opens, if any. */
    public static Activity tap(Activity on, View view) throws Exception {
        idle(400);
        view.performClick();
        return AppStart.settle(on);
    }

    /** Taps without waiting for a screen to open. */
    public static void click(View view) {
        idle(400);
        view.performClick();
        idle(50);
    }

    /** As AppStart.settle, but hands back the new screen's controller, so a test can stop and restart it. */
    public static ActivityController<? extends Activity> next(Activity from) throws Exception {
        for (int i = 0; i < 60; i++) {
            idle(200);
            Thread.sleep(20);
            Intent started = shadowOf(from).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                        .asSubclass(Activity.class), started).setup();
            }
        }
        return null;
    }

    /** Sends the screens to the background (the process stops) and brings the last one back (it starts again). */
    @SafeVarargs
    public static void leaveAndReturn(ActivityController<? extends Activity>... shown) {
        for (ActivityController<? extends Activity> screen : shown) {
            screen.pause().stop();
        }
        idle(1000);
        shown[shown.length - 1].start().resume();
        idle(100);
    }

    /**
     * The process lifecycle as a fresh process has it. ProcessLifecycleOwner and AppInitializer are process-wide
     * statics, and one test JVM hosts a new App per test: after the first test, App.onCreate's start of the process
     * lifecycle is a no-op bound to an earlier App, with earlier tests' counts and observers. This puts the owner back
     * to its start (no screens counted, no observers, created), binds it to this test's App as
     * ProcessLifecycleInitializer does, and leaves this App as its only observer, as App.onCreate adds it.
     */
    public static void freshProcessLifecycle() throws Exception {
        Object owner = ProcessLifecycleOwner.get();
        for (String counter : new String[] {"mStartedCounter", "mResumedCounter"}) {
            field(owner, counter).setInt(owner, 0);
        }
        for (String flag : new String[] {"mPauseSent", "mStopSent"}) {
            field(owner, flag).setBoolean(owner, true);
        }
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        List<LifecycleObserver> observers = new ArrayList<>();
        for (Object entry : (Iterable<?>) field(registry, "mObserverMap").get(registry)) {
            observers.add((LifecycleObserver) ((Map.Entry<?, ?>) entry).getKey());
        }
        for (LifecycleObserver observer : observers) {
            registry.removeObserver(observer);
        }
        registry.setCurrentState(Lifecycle.State.CREATED);
        new ProcessLifecycleInitializer().create(App.instance);
        registry.addObserver(App.instance);
    }

    private static Field field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
