/*
 * Checks the software-licence screen with the shared VaultRoute routes, plus a test for its two
 * dates. FIELDS includes textPurchaseDay and textExpiryDate, which have no copy buttons. The date
 * test picks the purchase day with the flag that stops at today and the expiry with the flag that
 * allows a later date. It saves and reads both back from the first stored entry of type 9.
 */
package authenticator.app.otp.authentication.fa.feature.add.software;

import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.inputcontent.EventHandler;
import app.model.AddFeature;
import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Software licences from the main screen: new from the add sheet, stored from the list (type 9). */
@RunWith(RobolectricTestRunner.class)
public class SoftwareLicenseActivityTest {
    /** Each field with its copy button, if it has one. */
    private static final String[][] FIELDS = {
            {"edtSoftwareName", "copySoftwareName"},
            {"edtLicenseKey", "copyLicenseKey"},
            {"edtLicensedFor", "copyLicensedFor"},
            {"edtEmail", "copyEmail"},
            {"textPurchaseDay"},
            {"textExpiryDate"},
            {"edtNote"}};

    @Test
    public void newIsSavedWithItsTypeAndListed() throws Exception {
        saveNew(main(), AddFeature.SoftwareLicense, FIELDS);
    }

    @Test
    public void storedLoadsAsSavedCopiesEachFieldAndReloadsItsEdits() throws Exception {
        MainActivity main = main();
        // The same MainActivity is used to save and then reload, so the reloaded licence is the
        // one just created.
        loadCopyEditReload(main, saveNew(main, AddFeature.SoftwareLicense, FIELDS), FIELDS);
    }

    @Test
    public void customFieldsAreSavedReloadedAndASwipeDeletesOne() throws Exception {
        // The opened screen is cast to SoftwareLicenseActivity and EventHandler is built with 10.
        // Deleting at position 0 removes the first custom-field row.
        customFieldsRoundTrip(main(), AddFeature.SoftwareLicense, "edtSoftwareName", a -> new EventHandler(10, (SoftwareLicenseActivity) a)
                .onItemAction(R.id.delete, 0));
    }

    @Test
    public void purchaseDayStopsAtTodayTheExpiryMayBeLaterAndBothAreSaved() throws Exception {
        MainActivity main = main();
        SoftwareLicenseActivity licence = (SoftwareLicenseActivity) openNew(main, AddFeature.SoftwareLicense);
        type(licence, "edtSoftwareName", "Editor");
        // Year 2021, month 6, day 5 comes back as 05-06-2021, day first.
        assertEquals("05-06-2021", pickDate(licence, "textPurchaseDay", false, 2021, 6, 5));
        // The expiry passes true, so a date ten years later, 05-06-2031, is accepted.
        assertEquals("05-06-2031", pickDate(licence, "textExpiryDate", true, 2031, 6, 5));
        save(licence);
        // The first stored entry of type 9 is reopened by id to check both saved dates.
        Activity shown = openStored(main, stored(9).get(0).id);
        assertEquals("05-06-2021", text(shown, "textPurchaseDay"));
        assertEquals("05-06-2031", text(shown, "textExpiryDate"));
    }
}
