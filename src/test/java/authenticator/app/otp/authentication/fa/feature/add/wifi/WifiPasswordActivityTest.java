/*
 * Checks the Wi-Fi password screen with the shared VaultRoute routes: a new entry saved and
 * listed, a stored entry reloaded with its copies and edits, and custom fields with one deleted.
 * FIELDS pairs each edit field with the copy button the screen uses for it, and the note has none.
 */
package authenticator.app.otp.authentication.fa.feature.add.wifi;

import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.customFieldsRoundTrip;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.loadCopyEditReload;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.main;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.saveNew;

import app.inputcontent.EventHandler;
import app.model.AddFeature;
import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Wi-Fi passwords from the main screen: new from the add sheet, stored from the list (type 10). */
@RunWith(RobolectricTestRunner.class)
public class WifiPasswordActivityTest {
    /** Each field with its copy button, if it has one. */
    private static final String[][] FIELDS = {
            {"edtNetworkName", "copyNetworkName"},
            {"edtWifiPassword", "copyWifiPassword"},
            {"edtRouterName", "copyBankName"},
            {"edtRouterPassword", "copyRouterPassword"},
            {"edtNetworkSecurity", "copyNetworkSecurity"},
            {"edtIPAddress", "copyIPAddress"},
            {"edtNote"}};

    @Test
    public void newIsSavedWithItsTypeAndListed() throws Exception {
        saveNew(main(), AddFeature.WifiPassword, FIELDS);
    }

    @Test
    public void storedLoadsAsSavedCopiesEachFieldAndReloadsItsEdits() throws Exception {
        MainActivity main = main();
        // The same MainActivity is passed to both helpers, so the entry reloaded is the one
        // saveNew just stored.
        loadCopyEditReload(main, saveNew(main, AddFeature.WifiPassword, FIELDS), FIELDS);
    }

    @Test
    public void customFieldsAreSavedReloadedAndASwipeDeletesOne() throws Exception {
        // The cast to WifiPasswordActivity feeds EventHandler built with 11. Deleting at position
        // 0 removes the first custom-field row.
        customFieldsRoundTrip(main(), AddFeature.WifiPassword, "edtNetworkName", a -> new EventHandler(11, (WifiPasswordActivity) a)
                .onItemAction(R.id.delete, 0));
    }
}
