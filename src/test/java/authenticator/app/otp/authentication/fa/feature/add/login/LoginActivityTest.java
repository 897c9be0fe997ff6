/*
 * Checks creating and reopening logins. A new login starts at IconLoginActivity, a searchable
 * preset list; clicking a preset's viewClicks view opens LoginActivity with the preset's title as
 * the service name. The first test covers search, the rule that enables save, and that saving
 * closes both screens and stores and lists one entry of type 3. The second saves a login, then
 * checks that each field loads and copies, and that edits reload without adding a second entry.
 */
package authenticator.app.otp.authentication.fa.feature.add.login;

import static authenticator.app.otp.authentication.fa.feature.add.VaultRoute.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AddFeature;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import entity.AuthenticatorEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logins from the main screen's add sheet (icon presets first) and from the list. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * FIELDS and COPIES are parallel: FIELDS[i] is copied by the button COPIES[i], so both arrays
     * must keep the same order and length.
     */
    private static final String[] FIELDS = {"edtServiceName", "edtWebsite", "edtUserName", "edtPassword"};
    private static final String[] COPIES = {"copyServiceName", "copyWebsite", "copyUserName", "copyPassword"};

    @Test
    public void newLoginFromAPresetSavesOnlyWithAServiceNameAndIsListed() throws Exception {
        MainActivity main = main();
        Activity icons = openNew(main, AddFeature.Login);
        assertEquals(IconLoginActivity.class, icons.getClass());
        // A search with no match shows viewEmpty. Clearing the search brings rows back for the
        // click below.
        type(icons, "search", "zzzz-none");
        assertEquals(View.VISIBLE, view(icons, "viewEmpty").getVisibility());
        type(icons, "search", "");
        RecyclerView list = (RecyclerView) view(icons, "recyclerIcon");
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        // The click goes to the viewClicks view inside the first row. Its id is looked up by
        // resource name through getIdentifier.
        row.findViewById(icons.getResources().getIdentifier("viewClicks", "id", icons.getPackageName())).performClick();
        // settle returns the activity the click led to, here the LoginActivity opened from the
        // preset.
        Activity login = settle(icons);
        assertEquals(LoginActivity.class, login.getClass());
        // The service name starts out as the first preset's title.
        assertEquals(app.model.AuthSettings.entries.get(0).title, text(login, "edtServiceName"));
        // A single space leaves save disabled, so a name of only whitespace counts as empty.
        type(login, "edtServiceName", " ");
        assertFalse(view(login, "save").isEnabled());
        // type takes alternating field names and values, filling all four fields in one call.
        type(login, "edtServiceName", "Mail", "edtWebsite", "mail.example", "edtUserName", "ann", "edtPassword", "pw1");
        assertTrue(view(login, "save").isEnabled());
        save(login);
        assertTrue(login.isFinishing());
        // The saved login's event closes the preset list too.
        assertTrue(icons.isFinishing());
        List<AuthenticatorEntity> stored = stored(3);
        assertEquals(1, stored.size());
        // listed checks that the main screen shows the stored id under type 3.
        assertTrue(listed(main, stored.get(0).id, 3));
    }

    @Test
    public void storedLoginLoadsCopiesAndReloadsItsEdits() throws Exception {
        MainActivity main = main();
        Activity login = openNew(main, AddFeature.Login);
        // pickFirstIcon replaces the preset list with the login screen it opens.
        login = pickFirstIcon(login);
        type(login, "edtServiceName", "Mail", "edtWebsite", "mail.example", "edtUserName", "ann", "edtPassword", "pw1");
        save(login);
        long id = stored(3).get(0).id;
        Activity shown = openStored(main, id);
        String[] values = {"Mail", "mail.example", "ann", "pw1"};
        // For each index the loaded text and the clipboard after that field's copy button must
        // both equal values[i].
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(values[i], text(shown, FIELDS[i]));
            click(shown, COPIES[i]);
            assertEquals(values[i], clip(shown));
        }
        type(shown, "edtUserName", "bob", "edtPassword", "pw2");
        // The save after editing keeps the same id: the reload finds the new user name and
        // password, the untouched website, and still one stored login.
        save(shown);
        Activity again = openStored(main, id);
        assertEquals("bob", text(again, "edtUserName"));
        assertEquals("pw2", text(again, "edtPassword"));
        assertEquals("mail.example", text(again, "edtWebsite"));
        assertEquals(1, stored(3).size());
    }

    private static Activity clickFirstIcon(Activity icons) throws Exception {
        RecyclerView list = (RecyclerView) view(icons, "recyclerIcon");
        list.getChildAt(0).findViewById(icons.getResources().getIdentifier("viewClicks", "id", icons.getPackageName())).performClick();
        return icons;
    }
}
