/*
 * Drives the manual-entry screen that the add sheet's EnterManually option opens, filling its form
 * through the binding. It then reads the stored row back from the key DAO held by the app
 * component and looks for the account name and the current code among the main screen's texts. The
 * first test checks that Save stays off until a key is typed, and that saving finishes the screen.
 * The second submits a key that is not Base32 through OtpRoute.typeCode and expects the generic
 * error toast and an empty table.
 */
package authenticator.app.otp.authentication.fa.feature.manually;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.code2fa.Code2faDao;
import app.model.AddFeature;
import authenticator.app.otp.authentication.fa.AppStart;
import authenticator.app.otp.authentication.fa.OtpRoute;
import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import entity.AuthenticatorEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import otp.TotpGenerator;

import ui.binding.ManuallyBinding;

/** Entering a code by hand from the add sheet: save only with every field, stored as type 12, shown in the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class ManualEntryTest {
    @Test
    public void savedWithAKeyAndShownInTheListButNotWithoutOne() throws Exception {
        MainActivity main = OtpRoute.main();
        ManuallyActivity manual = (ManuallyActivity) OtpRoute.addOption(main, AddFeature.EnterManually).get();
        ManuallyBinding form = (ManuallyBinding) manual.getBinding();
        form.edtUrl.setText("https://github.com");
        form.editAccount.setText("dave");
        OtpRoute.idle();
        // With URL and account but no key, the button is disabled, so the click below must leave
        // the screen open.
        assertFalse(form.save.isEnabled());
        form.save.performClick();
        OtpRoute.idle();
        assertFalse(manual.isFinishing());

        // The key is lowercase and split by spaces, yet the stored secret asserted below is the
        // same letters in upper case with the spaces removed, so the save must normalize it.
        form.editKey.setText("jbsw y3dp ehpk 3pxp");
        OtpRoute.idle();
        assertTrue(form.save.isEnabled());
        form.save.performClick();
        // This allows up to ten idle passes for the save to finish, and stops early once the
        // screen is finishing; if it never finishes, the assertion below fails instead of the test
        // hanging.
        for (int i = 0; i < 10 && !manual.isFinishing(); i++) {
            OtpRoute.idle();
        }
        assertTrue(manual.isFinishing());
        Code2faDao dao = (Code2faDao) App.instance.getComponent().keyDaoProvider.get();
        AuthenticatorEntity stored = dao.getAll().get(0);
        assertEquals(12, stored.type);
        assertEquals("JBFHX9CSUMMI2IFV", stored.getSecretKey());
        assertEquals("github.com", stored.getIssuer());
        // The expected code uses the same secret with SHA1, 6 digits and a 30-second step at the
        // current time, so a step boundary crossed before the list check could make it differ.
        String live = TotpGenerator.Companion.generateBase32("JBFHX9CSUMMI2IFV", "SHA1", 6, 30, System.currentTimeMillis());
        for (int i = 0; i < 20 && !AppStart.texts(main).contains("dave"); i++) {
            OtpRoute.idle();
        }
        // The screen's texts are the failure message, so a failing run prints what the list
        // actually showed.
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).contains("dave"));
        assertTrue(AppStart.texts(main).toString(), AppStart.texts(main).contains(live));
    }

    @Test
    public void aKeyThatIsNotBase32SavesNothingAndSaysSo() throws Exception {
        ManuallyActivity manual = OtpRoute.typeCode(OtpRoute.main(), "https://github.com", "dave", "not base32!");
        assertFalse(manual.isFinishing());
        assertEquals(manual.getString(R.string.an_error_occurred_please_try_again), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((Code2faDao) App.instance.getComponent().keyDaoProvider.get()).getAll().size());
    }
}
