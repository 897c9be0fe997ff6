/*
 * Checks the credit-card screen with the shared VaultRoute routes for saving, reloading with
 * copies, and custom fields. A further card-only test covers the type list and the expiry field.
 * That test fills a new card opened from the main screen, saves it, and reads it back by reopening
 * the first stored entry of type 4 by its id. It therefore expects the card it just saved to be
 * that first entry.
 */
package authenticator.app.otp.authentication.fa.feature.add.creditcard;

import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.loadCopyEditReload;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.main;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.saveNew;

import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.click;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.customFieldsRoundTrip;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.clip;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.idle;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.openNew;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.openStored;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.save;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.stored;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.text;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.type;
import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.view;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.creditcard.ui.CreditCardCallbacks;
import app.model.AddFeature;
import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Credit cards from the main screen: new from the add sheet, stored from the list (type 4). */
@RunWith(RobolectricTestRunner.class)
public class CreditCardActivityTest {
    /** Each field with its copy button, if it has one. */
    private static final String[][] FIELDS = {
            {"edtCreditName", "copyCreditName"},
            {"edtType", "copyType"},
            {"edtCardNumber", "copyCardNumber"},
            {"edtNameOnCard", "copyNameOnCard"},
            {"edtCVC", "copyCVC"},
            {"edtPin", "copyPin"},
            {"edtNote"}};

    @Test
    public void newIsSavedWithItsTypeAndListed() throws Exception {
        saveNew(main(), AddFeature.CreditCard, FIELDS);
    }

    @Test
    public void storedLoadsAsSavedCopiesEachFieldAndReloadsItsEdits() throws Exception {
        MainActivity main = main();
        // The same MainActivity is passed to both helpers, so the entry reopened is the one just
        // saved from it.
        loadCopyEditReload(main, saveNew(main, AddFeature.CreditCard, FIELDS), FIELDS);
    }

    @Test
    public void typeListShowsWhileTheTypeHasFocusAPickFillsItAndTheExpiryIsFormatted() throws Exception {
        MainActivity main = main();
        Activity card = openNew(main, AddFeature.CreditCard);
        type(card, "edtCreditName", "Visa card");
        // Focusing edtType, without typing, is what brings up the type list. idle is called after
        // each focus change and click so the screen's reaction has run before it is checked.
        view(card, "edtType").requestFocus();
        idle();
        RecyclerView types = (RecyclerView) view(card, "recyclerCreditCard");
        assertEquals(View.VISIBLE, types.getVisibility());
        // The list is measured and laid out by hand, exactly 600 pixels wide and at most 2000
        // high, so that it has child rows and getChildAt(0) returns the first one to click.
        types.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 600, types.getMeasuredHeight());
        View first = types.getChildAt(0);
        first.performClick();
        idle();
        String picked = text(card, "edtType");
        // The first row stands for the first GuideCategory constant, and picking it writes that
        // constant's name into edtType.
        assertEquals(app.model.GuideCategory.values()[0].name(), picked);
        view(card, "edtCreditName").requestFocus();
        idle();
        // Moving focus back to the name hides the list entirely: GONE, not just INVISIBLE.
        assertEquals(View.GONE, types.getVisibility());
        // The expiry field reformats what is typed as month/year. From 1a2/289 the result 12/28
        // keeps the digits 1, 2, 2, 8, while the letter a and the final 9 are not kept.
        type(card, "edtExpiryDate", "1a2/289");
        assertEquals("12/28", text(card, "edtExpiryDate"));
        save(card);
        // stored(4).get(0) is the card just saved; it is reopened by id to show that both the
        // formatted expiry and the picked type were stored.
        Activity shown = openStored(main, stored(4).get(0).id);
        assertEquals("12/28", text(shown, "edtExpiryDate"));
        assertEquals(picked, text(shown, "edtType"));
        // The expiry's copy button is not in FIELDS, so its copy is checked here against the
        // clipboard.
        click(shown, "copyExpiryDate");
        assertEquals("12/28", clip(shown));
    }

    @Test
    public void customFieldsAreSavedReloadedAndASwipeDeletesOne() throws Exception {
        // Credit cards delete through CreditCardCallbacks built from the cast activity, not
        // through EventHandler. Position 0 is the custom-field row removed.
        customFieldsRoundTrip(main(), AddFeature.CreditCard, "edtCreditName",
                a -> new CreditCardCallbacks((CreditCardActivity) a).onItemAction(R.id.delete, 0));
    }
}
