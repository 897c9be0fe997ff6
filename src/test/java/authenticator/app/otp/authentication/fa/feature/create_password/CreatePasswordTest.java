/*
 * Opens the create-passcode screen from Settings' lock row and checks when its Create control
 * (titleView) is enabled and what confirming stores. Screens helpers start the app, tap views and
 * advance the looper. Robolectric does not pass results between activities, so the first test
 * hands the creator's result to Settings by hand and then checks the lock pref and switch.
 */
package authenticator.app.otp.authentication.fa.feature.create_password;

import static authenticator.app.otp.authentication.fa.Screens.click;
import static authenticator.app.otp.authentication.fa.Screens.prefs;
import static authenticator.app.otp.authentication.fa.Screens.start;
import static authenticator.app.otp.authentication.fa.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import authenticator.app.otp.authentication.fa.Screens;
import authenticator.app.otp.authentication.fa.feature.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.binding.ActivityMainBinding;
import ui.binding.ActivitySettingBinding;
import ui.binding.DetailFormBinding;

/** Creating a passcode from Settings' lock row and the rule that keeps Create disabled. */
@RunWith(RobolectricTestRunner.class)
public class CreatePasswordTest {
    private static SettingActivity settings() throws Exception {
        Activity main = start(true);
        // The settings icon in the main screen's binding; tap returns the activity it started.
        return (SettingActivity) tap(main, ((ActivityMainBinding) ((base.BaseBindingActivity) main).getBinding()).setting);
    }

    private static CreatePasswordActivity createFrom(SettingActivity settings) throws Exception {
        return (CreatePasswordActivity) tap(settings, ((ActivitySettingBinding) settings.getBinding()).viewClicksLockPassword);
    }

    @Test
    public void createStoresThePasscodeAndSettingsTurnsTheLockOn() throws Exception {
        SettingActivity settings = settings();
        CreatePasswordActivity create = createFrom(settings);
        DetailFormBinding form = (DetailFormBinding) create.getBinding();
        // Surrounding spaces on the first field. The stored value "2468" shows that input is
        // trimmed before the two fields are compared and saved.
        form.startInput.setText(" 2468 ");
        form.endInput.setText("2468");
        // A short idle lets the text watchers update the enabled state before it is read.
        Screens.idle(50);
        assertTrue(form.titleView.isEnabled());
        click(form.titleView);

        assertEquals("2468", prefs().password.get());
        assertTrue(create.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // Delivers the creator's RESULT_OK to Settings, which then sets isLockPassword and, after
        // an idle, checks its lock switch.
        shadowOf(settings).receiveResult(create.getIntent(), shadowOf(create).getResultCode(), null);
        assertTrue(prefs().isLockPassword.get());
        Screens.idle(1000);
        assertTrue(((ActivitySettingBinding) settings.getBinding()).switchLockPassword.isChecked());
    }

    @Test
    public void mismatchOrEmptyConfirmKeepsCreateDisabledAndStoresNothing() throws Exception {
        CreatePasswordActivity create = createFrom(settings());
        DetailFormBinding form = (DetailFormBinding) create.getBinding();
        form.startInput.setText("2468");
        form.endInput.setText("2469");
        Screens.idle(50);
        assertFalse(form.titleView.isEnabled());
        // A confirm of only spaces counts as empty and keeps Create disabled.
        form.endInput.setText("   ");
        Screens.idle(50);
        assertFalse(form.titleView.isEnabled());
        form.startInput.setText("");
        form.endInput.setText("");
        Screens.idle(50);
        assertFalse(form.titleView.isEnabled());
        // Clicking the disabled control does nothing: the password stays empty and the screen
        // stays open.
        click(form.titleView);
        assertEquals("", prefs().password.get());
        assertFalse(create.isFinishing());
    }
}
