/*
 * Each test builds a bare Activity with Robolectric, calls one ItemScreens method and takes the
 * started intent from the activity's shadow. It then checks the intent's target class name and
 * extras. Targets are compared as strings made from the ADD prefix, so the screen classes are
 * never loaded. The last test checks the enum ordinals directly, with no activity.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.model.AddFeature;
import app.model.ItemFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main screen's routes to the vault screens (add sheet: new; list row: the stored item), and
 * the rules the list's filter and add sheet rest on (ordinal = item type).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemScreensTest {
    /**
     * Package prefix shared by all add screens; each test appends a subpackage and class name to
     * it.
     */
    private static final String ADD = "authenticator.app.otp.authentication.fa.feature.add.";

    /**
     * getNextStartedActivity removes the intent it returns, so calling it once after each open
     * call keeps intents and calls matched.
     */
    private Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void newItemsOpenTheirAddScreenAsNew() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] screens = {"creditcard.CreditCardActivity", "bankaccount.BankAccountActivity", "note.SecureNoteActivity",
                "passport.PassportActivity", "identify.IdentifyActivity", "software.SoftwareLicenseActivity",
                "wifi.WifiPasswordActivity"};
        String[] keys = {"IS_NEW_CREDIT", "IS_NEW_BAK_ACCOUNT", "IS_NEW_NOTE", "IS_NEW_PASSPORT", "IS_NEW_IDENTITY",
                "IS_NEW_SOFT_WARE_LICENSE", "IS_NEW_WIFI_PASSWORD"};
        // Types 4 to 10 map to index type - 4. For example, type 7 gives index 3:
        // PassportActivity, with IS_NEW_PASSPORT true and EXTRA_ID -1.
        for (int type = 4; type <= 10; type++) {
            ItemScreens.openNew(activity, type);
            Intent intent = started(activity);
            assertEquals(ADD + screens[type - 4], intent.getComponent().getClassName());
            assertTrue(intent.getBooleanExtra(keys[type - 4], false));
            // The default here is 0L, so the -1L must come from a real extra marking the item as
            // new.
            assertEquals(-1L, intent.getLongExtra(ItemScreens.EXTRA_ID, 0L));
        }
        // A new login starts at its icon presets.
        ItemScreens.openNew(activity, 3);
        // Type 3 (login) goes to IconLoginActivity, not LoginActivity as stored logins do.
        assertEquals(ADD + "login.IconLoginActivity", started(activity).getComponent().getClassName());
    }

    @Test
    public void storedItemsOpenWithTheirIdAndNotNew() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemScreens.openItem(activity, 3, 42L);
        Intent login = started(activity);
        assertEquals(ADD + "login.LoginActivity", login.getComponent().getClassName());
        // The defaults are chosen opposite to the expected values (-1L and true), so each assert
        // only passes if the extra was really set.
        assertEquals(42L, login.getLongExtra(ItemScreens.EXTRA_ID, -1L));
        assertFalse(login.getBooleanExtra("IS_CREATE_LOGIN", true));

        ItemScreens.openItem(activity, 7, 5L);
        Intent passport = started(activity);
        assertEquals(ADD + "passport.PassportActivity", passport.getComponent().getClassName());
        assertEquals(5L, passport.getLongExtra(ItemScreens.EXTRA_ID, -1L));
        assertFalse(passport.getBooleanExtra("IS_NEW_PASSPORT", true));
    }

    @Test
    public void passwordScreenGetsItsIdOnOneKey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemScreens.openPassword(activity, 9L);
        Intent intent = started(activity);
        assertEquals("authenticator.app.otp.authentication.fa.feature.password.PasswordActivity",
                intent.getComponent().getClassName());
        // The password screen reads EXTRA_PASSWORD_ID, not the EXTRA_ID used by the vault screens.
        assertEquals(9L, intent.getLongExtra(ItemScreens.EXTRA_PASSWORD_ID, -1L));
    }

    @Test
    public void filterAndAddSheetOrdinalsAreItemTypes() {
        assertEquals(0, ItemFilter.Favorite.ordinal());
        assertEquals(1, ItemFilter.All.ordinal());
        assertEquals(2, ItemFilter.Authenticator.ordinal());
        assertEquals(3, ItemFilter.Login.ordinal());
        assertEquals(10, ItemFilter.WifiPassword.ordinal());
        assertEquals(3, AddFeature.Login.ordinal());
        assertEquals(10, AddFeature.WifiPassword.ordinal());
        // Eleven entries means ordinals 0 to 10, so WifiPassword at 10 matches the highest type
        // used by openNew above.
        assertEquals(11, AddFeature.ENTRIES.size());
    }
}
