package authenticator.app.otp.authentication.fa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import android.content.Intent;

import java.time.Duration;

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

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
