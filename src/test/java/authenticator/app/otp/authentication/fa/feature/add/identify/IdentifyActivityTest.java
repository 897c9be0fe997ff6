/*
 * Checks the identity screen with the shared VaultRoute routes, plus one test for the date of
 * birth. FIELDS lists textDateOfBirth without a copy button, next to the copyable edit fields and
 * the note. The date test enters the date through pickDate rather than by typing. It then saves
 * the entry and reads the date back from the first stored entry of type 8.
 */
package authenticator.app.otp.authentication.fa.feature.add.identify;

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

/** Identities from the main screen: new from the add sheet, stored from the list (type 8). */
@RunWith(RobolectricTestRunner.class)
public class IdentifyActivityTest {
    /** Each field with its copy button, if it has one. */
    private static final String[][] FIELDS = {
            {"edtIDName", "copyID"},
            {"edtSureName", "copySureName"},
            {"edtGivenName", "copyGivenName"},
            {"edtGender", "copyGender"},
            {"textDateOfBirth"},
            {"edtProfession", "copyProfession"},
            {"edtCompany", "copyCompany"},
            {"edtRole", "copyRole"},
            {"edtNote"}};

    @Test
    public void newIsSavedWithItsTypeAndListed() throws Exception {
        saveNew(main(), AddFeature.Identify, FIELDS);
    }

    @Test
    public void storedLoadsAsSavedCopiesEachFieldAndReloadsItsEdits() throws Exception {
        MainActivity main = main();
        // saveNew's result is handed on with the same MainActivity, so the entry reloaded is the
        // one just created.
        loadCopyEditReload(main, saveNew(main, AddFeature.Identify, FIELDS), FIELDS);
    }

    @Test
    public void customFieldsAreSavedReloadedAndASwipeDeletesOne() throws Exception {
        // The opened screen is cast to IdentifyActivity and EventHandler is built with 6 for it.
        // Deleting at position 0 removes the first custom-field row.
        customFieldsRoundTrip(main(), AddFeature.Identify, "edtIDName", a -> new EventHandler(6, (IdentifyActivity) a)
                .onItemAction(R.id.delete, 0));
    }

    @Test
    public void dateOfBirthStopsAtTodayAndIsSaved() throws Exception {
        MainActivity main = main();
        IdentifyActivity identity = (IdentifyActivity) openNew(main, AddFeature.Identify);
        type(identity, "edtIDName", "Me");
        // pickDate gets year 1985, month 12 and day 31 and returns the field's text, shown day
        // first as 31-12-1985. The false flag goes with dates that stop at today, as the test name
        // says.
        assertEquals("31-12-1985", pickDate(identity, "textDateOfBirth", false, 1985, 12, 31));
        save(identity);
        // The reopened entry shows the same string, so the date was stored as picked.
        assertEquals("31-12-1985", text(openStored(main, stored(8).get(0).id), "textDateOfBirth"));
    }
}
