package authenticator.app.otp.authentication.fa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AddFeature;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import authenticator.app.otp.authentication.fa.feature.manually.ManuallyActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ui.binding.ActivityMainBinding;
import ui.binding.ManuallyBinding;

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

    /** Opens "enter manually" from the add sheet, types the link, account and key, and taps save. */
    public static ManuallyActivity typeCode(MainActivity main, String url, String account, String key) throws Exception {
        ManuallyActivity manual = (ManuallyActivity) addOption(main, AddFeature.EnterManually).get();
        ManuallyBinding form = (ManuallyBinding) manual.getBinding();
        form.edtUrl.setText(url);
        form.editAccount.setText(account);
        form.editKey.setText(key);
        idle();
        form.save.performClick();
        idle();
        return manual;
    }

    /** Swipes the list's row open as a user does, then taps the swipe panel's view with that id. */
    public static void swipeAndTap(RecyclerView list, View row, int id) throws Exception {
        float y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, list.getWidth() - 20, y);
        touch(list, MotionEvent.ACTION_MOVE, list.getWidth() - 120, y);
        touch(list, MotionEvent.ACTION_MOVE, 20, y);
        touch(list, MotionEvent.ACTION_UP, 20, y);
        idle();
        // Where the view is shown once the row is open (its location counts the row's slide).
        View option = row.findViewById(id);
        int[] at = new int[2];
        int[] origin = new int[2];
        option.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + option.getWidth() / 2f;
        float optionY = at[1] - origin[1] + option.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, optionY);
        touch(list, MotionEvent.ACTION_UP, x, optionY);
        idle();
    }

    private static void touch(RecyclerView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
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
