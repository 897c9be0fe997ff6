/*
 * Exercises the detail screen for a stored code. A code is inserted through the repository from an
 * otpauth URI, its main-list row is swiped to reveal the edit option, and the opened
 * DetailAccountActivity is checked for the loaded fields, the copy button and saving edits through
 * the DAO. A second test opens an id that has no row and expects an error toast and the screen
 * finishing. The h1500dp qualifier gives a tall screen for the list the edit helper reaches into.
 */
package authenticator.app.otp.authentication.fa.feature.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.backup.AuthenticatorRepository;
import app.code2fa.Code2faDao;
import app.filter.AuthenticatorItem;
import app.filter.SearchFragment;
import app.main.ItemScreens;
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

import otp.OtpAuthParser;

import ui.binding.FragmentAuthenticatorBinding;
import ui.binding.ManuallyBinding;

/** Editing a stored code from the list's edit option: loaded, copied, saved and read back; an unknown id closes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class EditCodeTest {
    private static Code2faDao dao() {
        return (Code2faDao) App.instance.getComponent().keyDaoProvider.get();
    }

    /** Swipes the code's row open in the main list and taps its edit option. */
    private static void edit(MainActivity main) throws Exception {
        // Keeps the last SearchFragment among the fragments; that fragment holds the code list.
        SearchFragment list = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            list = fragment instanceof SearchFragment ? (SearchFragment) fragment : list;
        }
        RecyclerView rows = ((FragmentAuthenticatorBinding) list.getBinding()).recyclerInfoCode2FA;
        int position = 0;
        // Skips leading items that are not codes, so position points at the first code row.
        while (!(list.getViewAdapter().getItems().get(position) instanceof AuthenticatorItem)) {
            position++;
        }
        // findViewHolderForAdapterPosition returns only laid-out rows. Swiping that row exposes
        // R.id.edit, which is then tapped.
        OtpRoute.swipeAndTap(rows, rows.findViewHolderForAdapterPosition(position).itemView, R.id.edit);
    }

    @Test
    public void listEditLoadsCopiesAndSavesTheCode() throws Exception {
        AuthenticatorRepository repository = (AuthenticatorRepository) App.instance.getComponent().localRepoProvider.get();
        // The URI's account is "erin" and its issuer is "Shop". The returned id is what the saved
        // row is read back by.
        long id = repository.insertOrUpdate(new OtpAuthParser().parse("otpauth://totp/Shop:erin?secret=MFRGGZDFMZTWQ2LK&issuer=Shop"));
        MainActivity main = OtpRoute.main();
        edit(main);
        DetailAccountActivity detail = (DetailAccountActivity) OtpRoute.next(main).get();
        ManuallyBinding form = (ManuallyBinding) detail.getBinding();
        assertEquals("erin", form.editAccount.getText().toString());
        assertEquals("MFRGGZDFMZTWQ2LK", form.editKey.getText().toString());

        // The copy button must put exactly the key shown in editKey onto the clipboard.
        form.copyKey.performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("MFRGGZDFMZTWQ2LK", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Changes link, account and backup codes; the idle lets the form's observers take the new
        // text before save.
        form.edtUrl.setText("https://shop.example");
        form.editAccount.setText("erin.new");
        form.editBackupCodes.setText("1111 2222");
        OtpRoute.idle();
        form.save.performClick();
        OtpRoute.idle();
        assertTrue(detail.isFinishing());
        // Reading by the inserted id shows that the edit updated the same row rather than adding
        // another.
        AuthenticatorEntity stored = dao().getById(id);
        assertEquals("erin.new", stored.getAccount());
        assertEquals("1111 2222", stored.backupCodes);
        assertEquals("https://shop.example", stored.getLink());
    }

    @Test
    public void unknownIdShowsTheErrorAndCloses() throws Exception {
        MainActivity main = OtpRoute.main();
        // No row is inserted in this test, so id 999 matches nothing, and the screen must show the
        // error and finish.
        ItemScreens.openCode(main, 999L);
        DetailAccountActivity detail = (DetailAccountActivity) OtpRoute.next(main).get();
        assertTrue(detail.isFinishing());
        assertEquals(detail.getString(R.string.an_error_occurred_please_try_again), ShadowToast.getTextOfLatestToast());
    }
}
