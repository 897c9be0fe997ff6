/*
 * Builds items the way a user would, through the add, scan and typed-code routes, or directly with
 * MainScreenTest's item(). It then reads the main list back through helpers statically imported
 * from MainScreenTest. Rows are located by entity id in the SearchFragment's adapter. Search is
 * driven by typing into the search field, and filters by setting the fragment's config and calling
 * updateFilteredList. The tall h1500dp qualifier gives the list room to lay out more rows, since a
 * row has a view holder only once it is laid out.
 */
package authenticator.app.otp.authentication.fa.feature.main;

import static authenticator.app.otp.authentication.fa.feature.main.MainScreenTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import app.filter.FilterAdapter;
import app.filter.InsetsAndTouchListener;
import app.filter.SearchFragment;
import app.model.AddFeature;
import app.model.CodeIcon;
import app.model.ItemFilter;
import authenticator.app.otp.authentication.fa.OtpRoute;
import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.add.VaultRoute;
import authenticator.app.otp.authentication.fa.feature.manually.ManuallyActivity;
import authenticator.app.otp.authentication.fa.feature.scan.ScanActivity;
import databinding.Sheet2faCodeBinding;
import entity.AuthenticatorEntity;
import otp.TotpGenerator;
import ui.binding.FragmentAuthenticatorBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The main list as a user fills it through the app: names, search, favourites, icons, the codes chip, live codes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MainListTest {
    /**
     * Filtering follows the text change synchronously, so the rows are read right away without
     * idling.
     */
    private static List<AuthenticatorEntity> search(SearchFragment fragment, String query) {
        ((FragmentAuthenticatorBinding) fragment.getBinding()).edtSearch.setText(query);
        return rows(fragment);
    }

    /** The delete dialog's title for the row of this item. */
    private static String deleteTitle(SearchFragment fragment, long id) throws Exception {
        // Calls the swipe-menu action directly with the row's adapter position instead of swiping.
        // position gives -1 when the id is not listed.
        new InsetsAndTouchListener(fragment).onItemAction(R.id.delete, position(fragment, id));
        idle();
        // idle lets the confirmation dialog show, and the latest shadow dialog is taken to be that
        // dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String title = ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
        // Dismissing rather than confirming leaves the item undeleted, so the same test can go on
        // using it.
        dialog.dismiss();
        return title;
    }

    @Test
    public void loginAndIdentityNamesAreShownFoundNamedAndReloaded() throws Exception {
        MainActivity main = openMain();
        Activity login = VaultRoute.pickFirstIcon(VaultRoute.openNew(main, AddFeature.Login));
        VaultRoute.type(login, "edtServiceName", "Dropbox Home", "edtUserName", "ann");
        VaultRoute.save(login);
        Activity identity = VaultRoute.openNew(main, AddFeature.Identify);
        VaultRoute.type(identity, "edtIDName", "Travel ID");
        VaultRoute.save(identity);
        // stored(type) reads back saved items by type number: 3 for the login and 8 for the
        // identity, the same number listed is given below. The first of each is the one just
        // saved.
        long loginId = VaultRoute.stored(3).get(0).id;
        long identityId = VaultRoute.stored(8).get(0).id;
        assertTrue(VaultRoute.listed(main, identityId, 8));
        SearchFragment fragment = codes(main);
        assertEquals("Dropbox Home", text(row(fragment, loginId), R.id.userName2));
        assertEquals("Travel ID", text(row(fragment, identityId), R.id.userName2));
        // The delete dialog names the item by its typed service name, formatted through
        // delete_name.
        assertEquals(main.getString(R.string.delete_name, "Dropbox Home"), deleteTitle(fragment, loginId));
        // A lower-case word from the typed name finds the item, so search ignores case.
        assertEquals(loginId, search(fragment, "dropbox").get(0).id);
        assertEquals(identityId, search(fragment, "travel").get(0).id);
        // Reopening each stored item shows the typed names in their original fields, so they
        // survive the save.
        assertEquals("Dropbox Home", VaultRoute.text(VaultRoute.openStored(main, loginId), "edtServiceName"));
        assertEquals("Travel ID", VaultRoute.text(VaultRoute.openStored(main, identityId), "edtIDName"));
    }

    @Test
    public void scannedAndTypedCodesAreFoundByTheirShownNameAndNamedInTheDeleteDialog() throws Exception {
        // Camera permission is granted first so the scan screen can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = openMain();
        ScanActivity scan = (ScanActivity) OtpRoute.addOption(main, AddFeature.ScanQr).get();
        // A decoded QR payload is fed straight to the scan screen. The result sheet then offers
        // Done, which saves the code.
        scan.onTextScanned("otpauth://totp/GitHub:dave?secret=JBFHX9CSUMMI2IFV&issuer=GitHub");
        OtpRoute.idle();
        ((Sheet2faCodeBinding) scan.getResultModel().getValue().getBinding()).viewDone.performClick();
        ManuallyActivity manual = OtpRoute.typeCode(main, "https://mybank.example", "frank", "GEZDGNBVGY3TQOJQ");
        // The typed-code screen finishes once its save lands. Up to ten idle rounds are allowed
        // before the test moves on regardless.
        for (int i = 0; i < 10 && !manual.isFinishing(); i++) {
            OtpRoute.idle();
        }
        idle();
        SearchFragment fragment = codes(main);
        List<AuthenticatorEntity> github = search(fragment, "github");
        assertEquals(1, github.size());
        // The scanned code's row shows the issuer taken from the URI's issuer parameter.
        assertEquals("GitHub", text(row(fragment, github.get(0).id), R.id.accountName));
        List<AuthenticatorEntity> bank = search(fragment, "BANK");
        assertEquals(1, bank.size());
        // A code entered by hand is stored as type 12, the same type item() gives a secret and the
        // codes chip keeps.
        assertEquals(12, bank.get(0).type);
        // The expected title uses whatever the row shows as the account name, so this holds
        // however the typed URL is turned into a name.
        assertEquals(main.getString(R.string.delete_name, text(row(fragment, bank.get(0).id), R.id.accountName)),
                deleteTitle(fragment, bank.get(0).id));
    }

    @Test
    public void aNewItemIsNoFavourite() throws Exception {
        MainActivity main = openMain();
        Activity note = VaultRoute.openNew(main, AddFeature.SecureNote);
        VaultRoute.type(note, "edtNoteName", "Note");
        VaultRoute.save(note);
        // favorite is 0 for a favourite and -1 for none, as item() and the star toggle show, so
        // any value other than 0 means not a favourite.
        assertNotEquals(0, VaultRoute.stored(6).get(0).favorite);
        idle();
        SearchFragment fragment = codes(main);
        // With no favourites stored, asking for the Favorite filter falls back to All.
        fragment.getConfigApp().consentLevel = ItemFilter.Favorite;
        fragment.updateFilteredList(false);
        assertEquals(ItemFilter.All, fragment.getConfigApp().consentLevel);
    }

    @Test
    public void theSwipedRowsStarTogglesTheFavourite() throws Exception {
        AuthenticatorEntity code = item(2, "Google", "");
        MainActivity main = openMain();
        SearchFragment fragment = codes(main);
        // Each swipe and tap on the star flips the stored value: 0 after the first, -1 after the
        // second.
        OtpRoute.swipeAndTap(list(fragment), row(fragment, code.id), R.id.favorite);
        assertEquals(0, dao().getById(code.id).favorite);
        // The star is checked by the resource its drawable was created from.
        assertEquals(R.drawable.ic_favorite, shadowOf(((android.widget.ImageView) row(fragment, code.id)
                .findViewById(R.id.favorite)).getDrawable()).getCreatedFromResId());
        OtpRoute.swipeAndTap(list(fragment), row(fragment, code.id), R.id.favorite);
        assertEquals(-1, dao().getById(code.id).favorite);
        // Toggling the favourite asks for no confirmation: either no dialog exists or the last one
        // is closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void codeRowsShowTheirPickedIconOrTheDefaultOne() throws Exception {
        AuthenticatorEntity github = item(2, "GitHub", "");
        // The icon is stored as the enum's ordinal and saved before the main screen opens, so the
        // first bind already shows it.
        github.setIconIndex(CodeIcon.Github.ordinal());
        dao().updateAll(github);
        AuthenticatorEntity plain = item(2, "Plain", "");
        SearchFragment fragment = codes(openMain());
        assertEquals(CodeIcon.Github.iconRes, shadowOf(((android.widget.ImageView) row(fragment, github.id)
                .findViewById(R.id.preview)).getDrawable()).getCreatedFromResId());
        assertEquals(CodeIcon.Default.iconRes, shadowOf(((android.widget.ImageView) row(fragment, plain.id)
                .findViewById(R.id.preview)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void typedCodesAreOfferedAndKeptByTheCodesChip() throws Exception {
        AuthenticatorEntity typed = item(12, "Typed", "");
        item(4, "", "Card");
        SearchFragment fragment = codes(openMain());
        // Adapter position 1 holds the chip row, after the header at position 0.
        RecyclerView chips = list(fragment).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerFilter);
        assertTrue(((FilterAdapter) chips.getAdapter()).getItems().contains(ItemFilter.Authenticator));
        fragment.getConfigApp().consentLevel = ItemFilter.Authenticator;
        // Because a type-12 item exists, the Authenticator filter stays set instead of falling
        // back to All, and the card is left out.
        fragment.updateFilteredList(false);
        assertEquals(ItemFilter.Authenticator, fragment.getConfigApp().consentLevel);
        assertEquals(Arrays.asList(typed.id), Arrays.asList(rows(fragment).get(0).id));
        assertEquals(1, rows(fragment).size());
    }

    @Test
    public void theCodesShownAtOpenAreTheCurrentOnes() throws Exception {
        AuthenticatorEntity code = item(2, "Google", "");
        // before is read ahead of opening the screen. Two candidate codes then cover a 30-second
        // step that is crossed while the screen loads, and the shown code must equal one of them.
        long before = System.currentTimeMillis();
        SearchFragment fragment = codes(openMain());
        String shown = text(row(fragment, code.id), R.id.code2Fa);
        List<String> current = Arrays.asList(
                TotpGenerator.Companion.generateBase32("JBFHX9CSUMMI2IFV", "SHA1", 6, 30, before),
                TotpGenerator.Companion.generateBase32("JBFHX9CSUMMI2IFV", "SHA1", 6, 30, System.currentTimeMillis()));
        assertTrue(shown + " not in " + current, current.contains(shown));
    }
}
