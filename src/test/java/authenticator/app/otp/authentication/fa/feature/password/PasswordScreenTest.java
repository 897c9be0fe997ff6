/*
 * Opens the password screen from the passwords tab, as the app does, using the main-screen and tab
 * helpers from other tests, and works it through its binding. A new entry is filled in, unmasked
 * with the eye button, given a manual service name through the AuthModeDialog, then added. The
 * test then reads the tab's adapter for the saved fields and the DAO for the password. A stored
 * entry, seeded before the main screen opens, is opened from its row, copied to the clipboard and
 * updated in place. The last test pins which fields turn the Add button on.
 */
package authenticator.app.otp.authentication.fa.feature.password;

import static authenticator.app.otp.authentication.fa.feature.main.MainScreenTest.idle;
import static authenticator.app.otp.authentication.fa.feature.main.MainScreenTest.openMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.method.PasswordTransformationMethod;

import app.ui.password.PasswordFragment;
import app.model.GenerationMode;
import authmode.AuthModeDialog;
import app.ui.password.PasswordsTabTest;
import authenticator.app.otp.authentication.fa.AppStart;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import entity.PasswordEntity;
import ui.binding.ActivityPasswordBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The password screen as the passwords tab opens it: new from Add, stored from a row. */
@RunWith(RobolectricTestRunner.class)
public class PasswordScreenTest {
    /**
     * The cast fails with a ClassCastException if the activity that settled is not a
     * PasswordActivity, which makes a wrong navigation target fail fast.
     */
    private static ActivityPasswordBinding binding(Activity screen) {
        return (ActivityPasswordBinding) ((PasswordActivity) screen).getBinding();
    }

    @Test
    public void newPasswordIsSavedAndShownOnTheTab() throws Exception {
        MainActivity main = openMain();
        PasswordFragment tab = PasswordsTabTest.openTab(main);
        tab.getView().findViewById(authenticator.app.otp.authentication.fa.R.id.addPassword).performClick();
        // AppStart.settle(main) yields the activity that the Add click started from the main
        // screen.
        Activity screen = AppStart.settle(main);
        ActivityPasswordBinding b = binding(screen);
        b.editName.setText("Mail");
        b.editLink.setText("mail.example.com");
        b.editAccount.setText("me");
        b.editPassword.setText("pw1");
        idle();
        // Name is filled here, but the last test shows Add turns on without it.
        assertTrue(b.add.isEnabled());
        b.eye.performClick();
        // After the eye click, the field no longer uses password masking, so the typed text is
        // visible.
        assertFalse(b.editPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The service row opens the Auto/Manually sheet; a manual name is kept.
        b.viewService.performClick();
        idle();
        AuthModeDialog modes = ((PasswordActivity) screen).getAuthModeDialog();
        assertTrue(modes.isAdded());
        // The dialog is driven in order: choose Manually, type the name, then Done, which writes
        // both the service and the mode label back to the screen.
        modes.getBinding().checkManually.performClick();
        modes.getBinding().editManually.setText("MailCo");
        idle();
        modes.getBinding().done.performClick();
        idle();
        assertEquals("MailCo", b.textService.getText().toString());
        assertEquals(screen.getString(authenticator.app.otp.authentication.fa.R.string.manually), b.textMode.getText().toString());
        b.add.performClick();
        idle();
        assertTrue(screen.isFinishing());
        // Item 0 of the tab's adapter is taken as the new entry. The password is checked through
        // the DAO by id rather than on this adapter item.
        PasswordEntity stored = (PasswordEntity) tab.getPasswordAdapter().getItems().get(0);
        assertEquals("Mail", stored.name);
        assertEquals("pw1", PasswordsTabTest.dao().findById(stored.id).password);
        assertEquals("MailCo", stored.service);
        // The mode is stored as the enum's ordinal, so reordering the GenerationMode constants
        // would change what stored rows mean.
        assertEquals(GenerationMode.Manually.ordinal(), stored.getMode());
    }

    @Test
    public void storedPasswordIsLoadedCopiedAndUpdated() throws Exception {
        // The entry is seeded before openMain, so the tab lists it at position 0.
        PasswordEntity entry = PasswordsTabTest.password("Bank", 1000L);
        MainActivity main = openMain();
        PasswordFragment tab = PasswordsTabTest.openTab(main);
        PasswordsTabTest.list(tab).findViewHolderForAdapterPosition(0).itemView
                .findViewById(authenticator.app.otp.authentication.fa.R.id.viewClicks).performClick();
        Activity screen = AppStart.settle(main);
        ActivityPasswordBinding b = binding(screen);
        assertEquals("Bank", b.editName.getText().toString());
        b.copyPassword.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The test expects the clipboard to hold the stored password that the seeding helper gave
        // this entry.
        assertEquals("secret-Bank", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        b.editLink.setText("bank.example.com");
        b.editPassword.setText("new-secret");
        idle();
        b.add.performClick();
        idle();
        // The update goes to the same id, and the list still holding one item shows that no second
        // row was added.
        assertEquals("new-secret", PasswordsTabTest.dao().findById(entry.id).password);
        assertEquals(1, tab.getPasswordAdapter().getItems().size());
    }

    @Test
    public void addIsEnabledOnlyWithLinkAccountAndPassword() throws Exception {
        MainActivity main = openMain();
        PasswordFragment tab = PasswordsTabTest.openTab(main);
        tab.getView().findViewById(authenticator.app.otp.authentication.fa.R.id.addPassword).performClick();
        ActivityPasswordBinding b = binding(AppStart.settle(main));
        // isEnabled is read right after each setText with no idle in between, so the button state
        // must follow text changes synchronously.
        assertFalse(b.add.isEnabled());
        b.editLink.setText("x.example.com");
        b.editAccount.setText("me");
        assertFalse(b.add.isEnabled());
        b.editPassword.setText("pw");
        assertTrue(b.add.isEnabled());
        // Clearing the account turns Add off again, so the check runs on every edit, not just once
        // all three fields are filled.
        b.editAccount.setText("");
        assertFalse(b.add.isEnabled());
    }
}
