/*
 * Checks the secure-note screen with the shared VaultRoute routes: a new note saved and listed, a
 * stored note reloaded with its copies and edits, and custom fields with one deleted by a swipe.
 * Its FIELDS table has only the name, with its copy button, and the note, without one.
 */
package authenticator.app.otp.authentication.fa.feature.add.note;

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

/** Secure notes from the main screen: new from the add sheet, stored from the list (type 6). */
@RunWith(RobolectricTestRunner.class)
public class SecureNoteActivityTest {
    /** Each field with its copy button, if it has one. */
    private static final String[][] FIELDS = {
            {"edtNoteName", "copyNoteName"},
            {"edtNote"}};

    @Test
    public void newIsSavedWithItsTypeAndListed() throws Exception {
        saveNew(main(), AddFeature.SecureNote, FIELDS);
    }

    @Test
    public void storedLoadsAsSavedCopiesEachFieldAndReloadsItsEdits() throws Exception {
        MainActivity main = main();
        // The same MainActivity goes to both helpers, so the note reloaded is the one just saved
        // from it.
        loadCopyEditReload(main, saveNew(main, AddFeature.SecureNote, FIELDS), FIELDS);
    }

    @Test
    public void customFieldsAreSavedReloadedAndASwipeDeletesOne() throws Exception {
        // The opened screen is cast to SecureNoteActivity and EventHandler is built with 8.
        // Deleting at position 0 removes the first custom-field row.
        customFieldsRoundTrip(main(), AddFeature.SecureNote, "edtNoteName", a -> new EventHandler(8, (SecureNoteActivity) a)
                .onItemAction(R.id.delete, 0));
    }
}
