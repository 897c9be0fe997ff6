/*
 * Checks the Recently deleted screen reached from the main screen's settings button. It seeds rows
 * through MainScreenTest's item and DAO helpers, marking some as deleted. The list shows only the
 * deleted rows; Copy puts a row's code on the clipboard, and a click starts a screen carrying the
 * row's id. Restore and delete-forever are driven through an EventHandler's item actions, and the
 * test checks the DAO, the main list and the empty view after each.
 */
package authenticator.app.otp.authentication.fa.feature.recent_deleted;

import static authenticator.app.otp.authentication.fa.feature.main.MainScreenTest.dao;
import static authenticator.app.otp.authentication.fa.feature.main.MainScreenTest.idle;
import static authenticator.app.otp.authentication.fa.feature.main.MainScreenTest.item;
import static authenticator.app.otp.authentication.fa.feature.main.MainScreenTest.openMain;
import static authenticator.app.otp.authentication.fa.feature.main.MainScreenTest.rows;
import static authenticator.app.otp.authentication.fa.feature.main.MainScreenTest.codes;
import static authenticator.app.otp.authentication.fa.feature.main.MainScreenTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.inputcontent.EventHandler;
import authenticator.app.otp.authentication.fa.AppStart;
import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import entity.AuthenticatorEntity;
import ui.binding.ActivityMainBinding;
import ui.binding.ActivityMibeRaBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Recently deleted, as Settings opens it from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RecentlyDeletedTest {
    private static AuthenticatorEntity deleted(String service) {
        // item creates the row, and the deleted flag and deletion time are then written back with
        // updateAll.
        AuthenticatorEntity entity = item(2, service, "");
        entity.setDeleted(true);
        entity.timeDeleted = System.currentTimeMillis();
        dao().updateAll(entity);
        return entity;
    }

    private static MibeRaActivity openRecent(MainActivity main) throws Exception {
        ((ActivityMainBinding) main.getBinding()).setting.performClick();
        Activity settings = AppStart.settle(main);
        settings.findViewById(R.id.recentDelete).performClick();
        MibeRaActivity recent = (MibeRaActivity) AppStart.settle(settings);
        idle();
        return recent;
    }

    private static View row(MibeRaActivity recent, int position) {
        RecyclerView list = ((ActivityMibeRaBinding) recent.getBinding()).recyclerInfoCode2FA;
        // An exact 1080×3000 measure and layout makes the RecyclerView bind its view holders.
        // Without it, findViewHolderForAdapterPosition would return null and the itemView access
        // would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsDeletedItemsRestoresOneAndDeletesAnotherForGood() throws Exception {
        AuthenticatorEntity gone = deleted("Gone");
        AuthenticatorEntity back = deleted("Back");
        // A live row is seeded so the size check below shows that undeleted items stay off this
        // list.
        item(2, "Live", "");
        MainActivity main = openMain();
        MibeRaActivity recent = openRecent(main);
        assertEquals(2, recent.getAdapter().getItems().size());
        // Row 0 is "Gone", the deleted item seeded first.
        assertEquals("Gone", ((TextView) row(recent, 0).findViewById(R.id.accountName)).getText().toString());
        // Copy copies the item's code; a click opens the item.
        row(recent, 0).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) recent.getSystemService(Context.CLIPBOARD_SERVICE);
        // The row's own code (a refresh on the 30 s boundary may have replaced the stored one).
        assertEquals(((AuthenticatorEntity) recent.getAdapter().getItems().get(0)).code,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row(recent, 0).findViewById(R.id.viewClicks).performClick();
        Intent opened = started(recent);
        // The default of -1 makes a missing extra fail, since seeded ids are compared directly.
        assertEquals(gone.id, opened.getLongExtra("ID_INFO_CODE_2FA_ITEM", -1L));
        // Swipe restore, then swipe delete-forever after the confirm dialog.
        new EventHandler(14, recent).onItemAction(R.id.rollback, 1);
        idle();
        assertFalse(dao().getById(back.id).isDeleted);
        // The main list now has two rows: the live one plus the restored one.
        assertEquals(2, rows(codes(main)).size());
        // After the restore only "Gone" is left, so it sits at position 0.
        new EventHandler(14, recent).onItemAction(R.id.delete, 0);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // getById returning null shows that the row is removed from the table, not just flagged.
        assertNull(dao().getById(gone.id));
        // With no deleted rows left, the empty view is shown.
        assertEquals(View.VISIBLE, ((ActivityMibeRaBinding) recent.getBinding()).viewEmpty.getVisibility());
    }
}
