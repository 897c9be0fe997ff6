/*
 * Robolectric tests of the security rows on the settings screen: the passcode lock, Touch ID and
 * screenshot blocking toggles, and the premium gate in front of the first two. Most tests reach
 * settings from the main screen by calling start(true) and tapping its setting entry, then click a
 * row. Each check looks at the stored preference and at the switch the screen shows. Preferences
 * reached through prefs() are the state the screens share: tests set them before a screen opens,
 * or change them while it is open and idle so the screen's observers can react.
 */
package authenticator.app.otp.authentication.fa.feature.setting;

import static authenticator.app.otp.authentication.fa.Screens.click;
import static authenticator.app.otp.authentication.fa.Screens.idle;
import static authenticator.app.otp.authentication.fa.Screens.prefs;
import static authenticator.app.otp.authentication.fa.Screens.start;
import static authenticator.app.otp.authentication.fa.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.biometric.BiometricManager;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import ui.binding.ActivityMainBinding;
import ui.binding.ActivitySettingBinding;

/** Settings' security switches and their premium gate. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsTest {
    /**
     * Goes through the app's start to the main screen and taps its setting entry; the cast fails
     * the test if any other screen opens.
     */
    private static SettingActivity settings() throws Exception {
        Activity main = start(true);
        return (SettingActivity) tap(main, ((ActivityMainBinding) ((base.BaseBindingActivity) main).getBinding()).setting);
    }

    private static ActivitySettingBinding views(SettingActivity settings) {
        return (ActivitySettingBinding) settings.getBinding();
    }

    private static boolean secure(Activity activity) {
        // Reads FLAG_SECURE from the window's current layout attributes; a set bit blocks
        // screenshots and screen recording of that window.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void lockRowTurnsTheStoredLockOnAndOffAndTheSwitchFollows() throws Exception {
        // A passcode is stored before settings opens, so the lock row has one to switch on; the
        // switch still starts unchecked because isLockPassword has not been set.
        prefs().password.set("2468");
        SettingActivity settings = settings();
        assertFalse(views(settings).switchLockPassword.isChecked());
        click(views(settings).viewClicksLockPassword);
        // Lets queued work run for up to 1000 ms, so both the preference write and the switch
        // update are done before they are checked.
        idle(1000);
        assertTrue(prefs().isLockPassword.get());
        assertTrue(views(settings).switchLockPassword.isChecked());
        click(views(settings).viewClicksLockPassword);
        idle(1000);
        assertFalse(prefs().isLockPassword.get());
        assertFalse(views(settings).switchLockPassword.isChecked());
    }

    @Test
    public void touchIdRowRunsTheBranchForTheBiometricStatusAndShowsItsDialog() throws Exception {
        SettingActivity settings = settings();
        // Robolectric's device reports strong biometrics available: the row turns Touch ID on, and off again.
        assertEquals(BiometricManager.BIOMETRIC_SUCCESS, BiometricManager.from(settings).canAuthenticate(32783));
        click(views(settings).viewClicksTouchID);
        idle(1000);
        assertTrue(prefs().isTouchID.get());
        assertTrue(views(settings).switchTouchID.isChecked());
        click(views(settings).viewClicksTouchID);
        idle(1000);
        assertFalse(prefs().isTouchID.get());
        // A device without usable biometrics: the dialog the code gives for that status, and the flag stays off.
        ((ShadowBiometricManager) Shadow.extract(settings.getSystemService(android.hardware.biometrics.BiometricManager.class)))
                .setCanAuthenticate(false);
        // Read after the shadow change, so the expected message follows whatever the device now
        // reports rather than a fixed status.
        int status = BiometricManager.from(settings).canAuthenticate(32783);
        click(views(settings).viewClicksTouchID);
        // Checked without idling: the flag must already be false straight after the click.
        assertFalse(prefs().isTouchID.get());
        // Mirrors the three-way choice the screen makes: hardware unavailable, nothing enrolled,
        // else not supported. For example, a status equal to BIOMETRIC_ERROR_NONE_ENROLLED expects
        // the you_have_not_registered_face_id_or_fingerprint text.
        int message = status == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ? R.string.biometric_hardware_not_available
                : status == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ? R.string.you_have_not_registered_face_id_or_fingerprint
                : R.string.device_does_not_support_face_id_or_fingerprint;
        // getLatestDialog returns the most recently created dialog, which is the one this click
        // showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(settings.getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void disableScreenshotsIsOnByDefaultOnEveryScreenAndClearsLive() throws Exception {
        Activity main = start(true);
        // Main is already secure before any setting is touched, because the screenshot block is on
        // by default.
        assertTrue(secure(main));
        // Settings is opened from this same main instance, so main stays around to be checked
        // after the toggle.
        SettingActivity settings = (SettingActivity) tap(main, ((ActivityMainBinding) ((base.BaseBindingActivity) main).getBinding()).setting);
        assertTrue(secure(settings));
        click(views(settings).viewClicksDisableScreenShort);
        idle(1000);
        assertFalse(prefs().isDisableScreenShort.get());
        assertFalse(views(settings).switchDisableScreenShort.isChecked());
        // Clearing the preference removes FLAG_SECURE from the open settings window itself, not
        // only from windows opened later.
        assertFalse(secure(settings));
        // The main screen, still behind settings, loses the flag too, so the change reaches every
        // open screen.
        assertFalse(secure(main));
    }

    @Test
    public void withoutPremiumLockAndTouchIdRowsOpenTheOfferAndChangeNothing() throws Exception {
        SettingActivity settings = settings();
        // Premium is switched off after settings is open; the 100 ms idle lets the screen's
        // observer show the banner.
        prefs().isUpgraded.set(false);
        idle(100);
        assertEquals(android.view.View.VISIBLE, views(settings).viewPremium.getVisibility());
        Activity offer = tap(settings, views(settings).viewClicksLockPassword);
        assertEquals(IAPActivity.class, offer.getClass());
        // The offer must be opened with isFull false; passing true as the default makes a missing
        // extra fail this check.
        assertFalse(offer.getIntent().getBooleanExtra("isFull", true));
        offer = tap(settings, views(settings).viewClicksTouchID);
        assertEquals(IAPActivity.class, offer.getClass());
        // Neither tap changed the lock, Touch ID or passcode preferences.
        assertFalse(prefs().isLockPassword.get());
        assertFalse(prefs().isTouchID.get());
        assertEquals("", prefs().password.get());
    }
}
