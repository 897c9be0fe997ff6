/*
 * Checks two extras on a new login: its password generator sheet and its custom fields. The
 * generator test reads the sheet from the login activity and changes the length and character
 * switches. It checks each password against the regex classes LETTERS, DIGITS and SPECIALS before
 * using one. The custom-field test adds a text, a password and a date field through the add-field
 * sheets and saves. It checks the reopened screen and the CustomField list stored through dao(),
 * then deletes one field and saves again.
 */
package authenticator.app.otp.authentication.fa.feature.add.login;

import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import app.addfield.GeneratePassFragment;
import app.addfield.LoginFieldDialog;
import app.inputcontent.EventHandler;
import app.model.AddFeature;
import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import entity.CustomField;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new login's password generator and custom fields (text, password with its generator, date), saved and reloaded. */
@RunWith(RobolectricTestRunner.class)
public class LoginExtrasTest {
    private static final String LETTERS = "[A-Za-z]";
    private static final String DIGITS = "[0-9]";
    /**
     * The hyphen is escaped so the character class treats it as a literal character, not a range.
     */
    private static final String SPECIALS = "[!@#$%^&*()\\-_=+<>?]";

    @Test
    public void generatorMakesThePasswordOfTheChosenLengthAndSetsAndUseFillsIt() throws Exception {
        LoginActivity login = (LoginActivity) pickFirstIcon(openNew(main(), AddFeature.Login));
        click(login, "generate");
        // The generator sheet is taken from the activity's delegate field rather than looked up
        // among fragments.
        GeneratePassFragment generator = (GeneratePassFragment) login.passwordGeneratorSheet$delegate.getValue();
        SeekBar seek = (SeekBar) view(generator, "seekNumberCharacter");
        // The default length is 12, both on the seek bar and in the shown password.
        assertEquals(12, seek.getProgress());
        assertEquals(12, password(generator).length());
        // none: letters; numbers: + digits; special (numbers off again): + specials; both: all four.
        String[][] sets = {{"", LETTERS}, {"imageSwitchIncludeNumber", LETTERS + "|" + DIGITS},
                {"imageSwitchIncludeNumber imageSwitchIncludeSpecial", LETTERS + "|" + SPECIALS},
                {"imageSwitchIncludeNumber", LETTERS + "|" + DIGITS + "|" + SPECIALS}};
        // Switch states carry over between sets, since each click flips a switch. Set three clicks
        // numbers again to turn it off and turns specials on, and set four turns numbers back on.
        for (String[] set : sets) {
            // An empty set[0] splits into one empty string, which the isEmpty check skips, so the
            // first set clicks nothing.
            for (String toggle : set[0].split(" ")) {
                if (!toggle.isEmpty()) {
                    click(generator, toggle);
                }
            }
            StringBuilder all = new StringBuilder();
            // Lengths 30 to 50 give 21 passwords, 840 characters in all, joined per set so each
            // allowed class has many chances to appear.
            for (int length = 30; length <= 50; length++) {
                seek.setProgress(length);
                assertEquals(length, password(generator).length());
                all.append(password(generator));
            }
            // The whole-string match fails on any character outside the set's classes.
            assertTrue(set[1], all.toString().matches("(" + set[1] + ")+"));
            // Splitting on the bar yields each class alone, and each must occur somewhere in the
            // joined text.
            for (String part : set[1].split("\\|")) {
                assertTrue(part, all.toString().matches(".*" + part + ".*"));
            }
        }
        String made = password(generator);
        // usePassword must copy the currently shown password into the login's edtPassword.
        click(generator, "usePassword");
        assertEquals(made, text(login, "edtPassword"));
    }

    @Test
    public void customFieldsAreAddedSavedReloadedAndASwipeDeletesOne() throws Exception {
        MainActivity main = main();
        LoginActivity login = (LoginActivity) pickFirstIcon(openNew(main, AddFeature.Login));
        type(login, "edtServiceName", "Mail");
        click(login, "addField");
        // Cancel on the chooser adds nothing and leaves no LoginFieldDialog shown.
        click(login.addFieldLoginBottomSheet, "cancel");
        assertNull(shown(login, LoginFieldDialog.class));
        click(login, "addField");
        click(login.addFieldLoginBottomSheet, "text");
        type(login.addFieldTextSheet, "edtTitle", "Pin", "edtContent", "1234");
        click(login.addFieldTextSheet, "addField");
        click(login, "addField");
        click(login.addFieldLoginBottomSheet, "password");
        type(login.addFieldPasswordSheet, "edtTitle", "Alt");
        // The password sheet's own generator fills its password.
        click(login.addFieldPasswordSheet, "generate");
        GeneratePassFragment generator = null;
        // The password sheet's generator is one of its child fragments. The loop keeps the last
        // GeneratePassFragment found, and generator stays null if there is none.
        for (androidx.fragment.app.Fragment child : login.addFieldPasswordSheet.getChildFragmentManager().getFragments()) {
            generator = child instanceof GeneratePassFragment ? (GeneratePassFragment) child : generator;
        }
        String made = password(generator);
        click(generator, "usePassword");
        assertEquals(made, ((android.widget.TextView) view(login.addFieldPasswordSheet, "edtPassword")).getText().toString());
        click(login.addFieldPasswordSheet, "addField");
        click(login, "addField");
        click(login.addFieldLoginBottomSheet, "date");
        type(login.addFieldDateSheet, "edtTitle", "Since");
        click(login.addFieldDateSheet, "addField");
        // The three fields were added in the order text, password, date.
        assertEquals(3, login.customFieldAdapter.getItemCount());
        save(login);
        long id = stored(3).get(0).id;

        LoginActivity shown = (LoginActivity) openStored(main, id);
        assertEquals(3, shown.customFieldAdapter.getItemCount());
        // The stored fields put the title in value, the text content in text and the generated
        // password in url. The date field, third, has type 1.
        List<CustomField> fields = dao().getById(id).listField;
        assertEquals("Pin", fields.get(0).value);
        assertEquals("1234", fields.get(0).text);
        assertEquals(made, fields.get(1).url);
        assertEquals(1, fields.get(2).type);
        // EventHandler is built with 7 for the login screen. Deleting position 0 removes Pin, so
        // after saving and reopening, Alt comes first.
        new EventHandler(7, shown).onItemAction(R.id.delete, 0);
        idle();
        assertEquals(2, shown.customFieldAdapter.getItemCount());
        save(shown);
        LoginActivity again = (LoginActivity) openStored(main, id);
        assertEquals(2, again.customFieldAdapter.getItemCount());
        assertEquals("Alt", dao().getById(id).listField.get(0).value);
    }

    /**
     * Reads the generator's current password from its textPassword view, so repeated calls see
     * whatever the sheet shows at that moment.
     */
    private static String password(GeneratePassFragment generator) {
        return ((android.widget.TextView) view(generator, "textPassword")).getText().toString();
    }
}
