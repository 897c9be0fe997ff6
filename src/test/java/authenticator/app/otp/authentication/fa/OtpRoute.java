package authenticator.app.otp.authentication.fa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.AddFeature;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ui.binding.ActivityMainBinding;

/** The two-factor screens' route from the app's start: premium start lands on MainActivity, then the add sheet. */
public final class OtpRoute {
    private OtpRoute() {
    }

    public static MainActivity main() throws Exception {
        App.instance.prefs.isConfigLanguage.set(true);
        App.instance.prefs.isTutorial.set(true);
        App.instance.prefs.isUpgraded.set(true);
        return (MainActivity) AppStart.launch();
    }

    /** Opens the add sheet with its button and clicks the option; returns the screen it starts. */
    public static ActivityController<? extends Activity> addOption(MainActivity main, AddFeature option) throws Exception {
        ((ActivityMainBinding) main.getBinding()).popupView.performClick();
        idle();
        click(main.sheetFeature.requireDialog().getWindow().getDecorView(), main.getString(option.title));
        return next(main);
    }

    /** Like AppStart.settle, but hands back the controller so the test can drive the screen's lifecycle. */
    public static ActivityController<? extends Activity> next(Activity activity) throws Exception {
        for (int i = 0; i < 30; i++) {
            idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && started.getComponent().getPackageName().equals(activity.getPackageName())) {
                return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                        .asSubclass(Activity.class), started).setup();
            }
        }
        return null;
    }

    public static void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the nearest clickable view holding the shown text. */
    public static void click(View root, String text) {
        View found = find(root, text);
        while (found != null && !found.isClickable()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        if (found == null) {
            throw new AssertionError("no clickable view shows " + text);
        }
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
