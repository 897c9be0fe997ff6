/*
 * Checks the passport screen with the shared VaultRoute routes, plus a test for its three dates.
 * FIELDS ends with three date text fields that have no copy buttons. The date test picks each date
 * through pickDate, with a flag that allows a later date only for the expiry. It saves the
 * passport and reads all three back from the first stored entry of type 7.
 */
package authenticator.app.otp.authentication.fa.feature.add.passport;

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

/** Passports from the main screen: new from the add sheet, stored from the list (type 7). */
@RunWith(RobolectricTestRunner.class)
public class PassportActivityTest {
    /** Each field with its copy button, if it has one. */
    private static final String[][] FIELDS = {
            {"edtPassportName", "copyPassportName"},
            {"edtIssuingCountry", "copyIssuingCountry"},
            {"edtNumber", "copyNumber"},
            {"edtFullName", "copyFullName"},
            {"edtGender", "copyGender"},
            {"edtNationality", "copyNationality"},
            {"edtIssuingAuthority", "copyAuthor"},
            {"edtPlaceOfBirth", "copyPlaceOfBirth"},
            {"textDateOfBirth"},
            {"textIssuedOn"},
            {"textExpiryDate"}};

    @Test
    public void newIsSavedWithItsTypeAndListed() throws Exception {
        saveNew(main(), AddFeature.Passport, FIELDS);
    }

    @Test
    public void storedLoadsAsSavedCopiesEachFieldAndReloadsItsEdits() throws Exception {
        MainActivity main = main();
        // saveNew's result goes into loadCopyEditReload with the same MainActivity, reopening the
        // passport just stored.
        loadCopyEditReload(main, saveNew(main, AddFeature.Passport, FIELDS), FIELDS);
    }

    @Test
    public void customFieldsAreSavedReloadedAndASwipeDeletesOne() throws Exception {
        // The cast to PassportActivity feeds EventHandler built with 9. Position 0 is the
        // custom-field row deleted.
        customFieldsRoundTrip(main(), AddFeature.Passport, "edtPassportName", a -> new EventHandler(9, (PassportActivity) a)
                .onItemAction(R.id.delete, 0));
    }

    @Test
    public void birthAndIssueDatesStopAtTodayTheExpiryMayBeLaterAndAllAreSaved() throws Exception {
        MainActivity main = main();
        PassportActivity passport = (PassportActivity) openNew(main, AddFeature.Passport);
        type(passport, "edtPassportName", "Mine");
        // Month 1 is January: year 1990, month 1, day 2 shows as 02-01-1990, day and month padded
        // to two digits.
        assertEquals("02-01-1990", pickDate(passport, "textDateOfBirth", false, 1990, 1, 2));
        assertEquals("15-03-2020", pickDate(passport, "textIssuedOn", false, 2020, 3, 15));
        // true only for the expiry, which is allowed to lie after today, here 2035.
        assertEquals("14-03-2035", pickDate(passport, "textExpiryDate", true, 2035, 3, 14));
        save(passport);
        // The first stored entry of type 7 is the passport just saved, and it is reopened to
        // confirm that all three dates were kept.
        Activity shown = openStored(main, stored(7).get(0).id);
        assertEquals("02-01-1990", text(shown, "textDateOfBirth"));
        assertEquals("15-03-2020", text(shown, "textIssuedOn"));
        assertEquals("14-03-2035", text(shown, "textExpiryDate"));
    }
}
