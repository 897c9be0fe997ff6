/*
 * Checks the bank-account screen through the shared VaultRoute helpers, starting each test from a
 * fresh main screen. FIELDS is the single table all three tests share. saveNew fills and saves a
 * new entry from it, and its result goes straight into loadCopyEditReload, which reopens the
 * stored entry and works through the same fields and copy buttons. The custom-field test passes in
 * a callback that deletes a row, so the helper can check what is left after saving and reloading.
 */
package authenticator.app.otp.authentication.fa.feature.add.bankaccount;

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

/** Bank accounts from the main screen: new from the add sheet, stored from the list (type 5). */
@RunWith(RobolectricTestRunner.class)
public class BankAccountActivityTest {
    /** Each field with its copy button, if it has one. */
    private static final String[][] FIELDS = {
            {"edtBankAccountName", "copyBankAccountName"},
            {"edtFullName", "copyFullName"},
            {"edtBankName", "copyBankName"},
            {"edtAccountType", "copyAccountType"},
            {"edtRoutingNumber", "copyRoutingNumber"},
            {"edtAccountNumber", "copyAccountNumber"},
            {"edtSWIFT", "copySWIFT"},
            {"edtIBAN", "copyIBAN"},
            {"edtNote"}};

    @Test
    public void newIsSavedWithItsTypeAndListed() throws Exception {
        saveNew(main(), AddFeature.BankAccount, FIELDS);
    }

    @Test
    public void storedLoadsAsSavedCopiesEachFieldAndReloadsItsEdits() throws Exception {
        MainActivity main = main();
        // Both helpers get the same MainActivity, so the entry that saveNew stores is the one
        // reopened from that screen's list.
        loadCopyEditReload(main, saveNew(main, AddFeature.BankAccount, FIELDS), FIELDS);
    }

    @Test
    public void customFieldsAreSavedReloadedAndASwipeDeletesOne() throws Exception {
        // The callback receives the opened screen as a plain activity, so it is cast to
        // BankAccountActivity before EventHandler is built with 5. onItemAction with R.id.delete
        // at position 0 then acts on the first custom-field row.
        customFieldsRoundTrip(main(), AddFeature.BankAccount, "edtBankAccountName", a -> new EventHandler(5, (BankAccountActivity) a)
                .onItemAction(R.id.delete, 0));
    }
}
