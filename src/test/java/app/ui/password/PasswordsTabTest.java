/*
 * Static helpers get the tab ready. password inserts rows through the DAO from the app component,
 * openTab clicks the tab and finds the PasswordFragment, and list lays out the RecyclerView so its
 * rows get view holders. The tests use openMain, idle and started from MainScreenTest. Premium
 * access is switched with App.instance.prefs.isUpgraded.
 */
package app.ui.password;

import static authenticator.app.otp.authentication.fa.feature.main.MainScreenTest.idle;
import static authenticator.app.otp.authentication.fa.feature.main.MainScreenTest.openMain;
import static authenticator.app.otp.authentication.fa.feature.main.MainScreenTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.async.ConfigTask;
import app.code2fa.PasswordDao;
import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import entity.PasswordEntity;
import ui.binding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The passwords tab of the main screen, as a premium user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordsTabTest {
    private static final String PASSWORD_SCREEN = "authenticator.app.otp.authentication.fa.feature.password.PasswordActivity";

    public static PasswordDao dao() {
        // The component's tokenDaoProvider yields the DAO for password rows.
        return (PasswordDao) App.instance.getComponent().tokenDaoProvider.get();
    }

    public static PasswordEntity password(String name, long updatedAt) {
        PasswordEntity entity = new PasswordEntity();
        entity.name = name;
        entity.account = name + "@example.com";
        entity.password = "secret-" + name;
        entity.updatedAt = updatedAt;
        // The generated id is written back so tests can compare it with the ids the screen shows
        // and sends.
        entity.id = dao().insertAndReturnId(entity);
        return entity;
    }

    public static PasswordFragment openTab(MainActivity main) throws Exception {
        ((ActivityMainBinding) main.getBinding()).tabPasswords.performClick();
        // Idling lets the fragment transaction commit; otherwise the fragment list may not yet
        // hold the tab.
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PasswordFragment) {
                return (PasswordFragment) fragment;
            }
        }
        // Thrown when no fragment of that type is attached after the click.
        throw new AssertionError("no PasswordFragment");
    }

    public static RecyclerView list(PasswordFragment tab) {
        RecyclerView list = ((databinding.FragmentPasswordBinding) tab.getBinding()).recyclerView;
        // An exact height of 3000 leaves room to lay out both rows, so position 1 also has a view
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    @Test
    public void listsNewestFirstOpensARowAndDeletesAfterAsking() throws Exception {
        // With updatedAt 1000 and 2000 and the list newest first, "New" is at position 0 and "Old"
        // at position 1.
        PasswordEntity older = password("Old", 1000L);
        PasswordEntity newer = password("New", 2000L);
        MainActivity main = openMain();
        PasswordFragment tab = openTab(main);
        View first = list(tab).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("New", ((TextView) first.findViewById(R.id.nameOrAccount)).getText().toString());
        assertEquals(older.id, ((PasswordEntity) tab.getPasswordAdapter().getItems().get(1)).id);
        // Clicking the row opens the password screen with ID_PASSWORD set to that row's id.
        first.findViewById(R.id.viewClicks).performClick();
        Intent opened = started(main);
        assertEquals(PASSWORD_SCREEN, opened.getComponent().getClassName());
        assertEquals(newer.id, opened.getLongExtra("ID_PASSWORD", -1L));
        // Swipe-delete asks, then deletes.
        new ConfigTask(tab, 2, main).onItemAction(R.id.delete, 1);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(dao().findById(older.id));
        assertEquals(1, tab.getPasswordAdapter().getItems().size());
    }

    @Test
    public void addingAPasswordIsPremium() throws Exception {
        MainActivity main = openMain();
        PasswordFragment tab = openTab(main);
        View add = ((databinding.FragmentPasswordBinding) tab.getBinding()).addPassword;
        // While not upgraded, the add button opens the purchase screen; once upgraded, it opens
        // the password screen.
        App.instance.prefs.isUpgraded.set(false);
        add.performClick();
        assertEquals("authenticator.app.otp.authentication.fa.feature.iap.IAPActivity",
                started(main).getComponent().getClassName());
        App.instance.prefs.isUpgraded.set(true);
        add.performClick();
        Intent opened = started(main);
        assertEquals(PASSWORD_SCREEN, opened.getComponent().getClassName());
        // The default is 0L, so -1L must come from the extra that marks a new password.
        assertEquals(-1L, opened.getLongExtra("ID_PASSWORD", 0L));
    }
}
