package authenticator.app.otp.authentication.fa;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: starts the app in its host and prints the screen it reaches with its texts. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity reached = AppStart.launch();
        System.out.println("Reached: " + reached.getClass().getName());
        for (String text : AppStart.texts(reached)) {
            System.out.println("  " + text);
        }
    }
}
