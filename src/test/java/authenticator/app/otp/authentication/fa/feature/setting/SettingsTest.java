/*
 * Robolectric tests that each row of the settings screen opens the right screen or outside intent,
 * that the premium banner follows the upgraded flag, and that back finishes the screen. Rows that
 * hand work to another app are checked through the intent they started, taken from the shadow's
 * record of started activities. Rows that open an in-app screen are checked by tapping and
 * comparing the class of the activity that appears. A second test makes activity resolution
 * strict, so the store link finds no handler and the screen has to show a toast instead.
 */
package authenticator.app.otp.authentication.fa.feature.setting;

import static authenticator.app.otp.authentication.fa.Screens.click;
import static authenticator.app.otp.authentication.fa.Screens.idle;
import static authenticator.app.otp.authentication.fa.Screens.prefs;
import static authenticator.app.otp.authentication.fa.Screens.start;
import static authenticator.app.otp.authentication.fa.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.back_up.BackupActivity;
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;
import authenticator.app.otp.authentication.fa.feature.language.LanguageActivity;
import authenticator.app.otp.authentication.fa.feature.recent_deleted.MibeRaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ui.binding.ActivityMainBinding;
import ui.binding.ActivitySettingBinding;

/** Settings opened from the main screen: each row does what its name says. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Goes through the app's start to the main screen and taps its setting entry; the cast fails
     * the test if any other screen opens.
     */
    private static SettingActivity settings() throws Exception {
        Activity main = start(true);
        return (SettingActivity) tap(main, ((ActivityMainBinding) ((base.BaseBindingActivity) main).getBinding()).setting);
    }

    /** The intent a row sent to another app (unwrapped from the chooser the launcher adds when none resolves). */
    private static Intent external(SettingActivity settings, View row) {
        click(row);
        // getNextStartedActivity removes and returns the oldest unconsumed started intent, so each
        // call must follow exactly one click that starts something, or a later check reads an
        // earlier row's intent.
        Intent started = shadowOf(settings).getNextStartedActivity();
        // For a chooser the real target is carried in EXTRA_INTENT; any other intent is returned
        // as it is.
        return Intent.ACTION_CHOOSER.equals(started.getAction())
                ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
    }

    @Test
    public void rowsOpenTheirScreensLinksAndMailAndBackCloses() throws Exception {
        SettingActivity settings = settings();
        ActivitySettingBinding rows = (ActivitySettingBinding) settings.getBinding();
        // The banner follows the premium flag live and opens the offer.
        assertEquals(View.GONE, rows.viewPremium.getVisibility());
        prefs().isUpgraded.set(false);
        idle(100);
        assertEquals(View.VISIBLE, rows.viewPremium.getVisibility());
        // Tapping the visible banner opens the offer screen.
        assertEquals(IAPActivity.class, tap(settings, rows.viewPremium).getClass());
        prefs().isUpgraded.set(true);
        idle(100);
        assertEquals(View.GONE, rows.viewPremium.getVisibility());

        // Recently deleted and backup are other issues' screens: the row's job is the intent that opens them.
        assertEquals(MibeRaActivity.class.getName(), external(settings, rows.recentDelete).getComponent().getClassName());
        assertEquals(BackupActivity.class.getName(), external(settings, rows.backup).getComponent().getClassName());
        assertEquals(LanguageActivity.class, tap(settings, rows.language).getClass());

        // Restore opens the store's subscriptions page with ACTION_VIEW.
        Intent restore = external(settings, rows.restore);
        assertEquals(Intent.ACTION_VIEW, restore.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", restore.getDataString());
        assertEquals("https://legal.example/conditions", external(settings, rows.terms).getDataString());
        assertEquals("https://legal.example/privacy", external(settings, rows.privacy).getDataString());
        Intent mail = external(settings, rows.contactUs);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        // The subject is built from the app_name string plus a fixed suffix.
        assertEquals(settings.getString(R.string.app_name) + " Support", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the package line, with its trailing newline, is checked, so other lines of the body
        // can change without breaking this.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Package: " + settings.getPackageName() + "\n"));

        click(rows.back);
        // isFinishing turns true once finish() has been called, before the activity is destroyed.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void restoreWithNothingToOpenTheStorePageTellsTheUser() throws Exception {
        SettingActivity settings = settings();
        // With checkActivities on, startActivity throws ActivityNotFoundException when nothing
        // resolves the intent, as on a device with no browser or store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(((ActivitySettingBinding) settings.getBinding()).restore);
        // The toast shows that the screen caught that failure instead of crashing.
        assertEquals(settings.getString(R.string.no_app_to_open_link), ShadowToast.getTextOfLatestToast());
        assertTrue(!settings.isFinishing());
    }
}
