/*
 * One test follows a scanned otpauth URI from start to end. Camera permission is granted and the
 * scan screen is reached from the main route. The scanned text then yields a CodeDetailSheet in
 * the result model, and the sheet's copy, change-icon and done actions are clicked in turn.
 * OtpRoute.idle runs pending work between steps. At the end, the code DAO from the app component
 * is read to check which icon index was saved.
 */
package app.otp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.code2fa.Code2faDao;
import app.model.AddFeature;
import app.model.CodeIcon;
import authenticator.app.otp.authentication.fa.OtpRoute;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.scan.ScanActivity;
import databinding.Sheet2faCodeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.binding.SheetIconBinding;

/** The code sheet a scan opens: copy, change icon through the searchable picker, done saves the icon. */
@RunWith(RobolectricTestRunner.class)
public class CodeSheetTest {
    @Test
    public void copyAndAPickedIconSavedByDone() throws Exception {
        // Permission is granted before the scan screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = (ScanActivity) OtpRoute.addOption(OtpRoute.main(), AddFeature.ScanQr).get();
        scan.onTextScanned("otpauth://totp/mail:carol?secret=MFRGGZDFMZTWQ2LK");
        // Pending work runs here so the result model holds the sheet before it is read.
        OtpRoute.idle();
        CodeDetailSheet sheet = scan.getResultModel().getValue();
        Sheet2faCodeBinding shown = (Sheet2faCodeBinding) sheet.getBinding();

        shown.copy.performClick();
        ClipboardManager clipboard = (ClipboardManager) scan.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the code text the sheet shows.
        assertEquals(shown.code2Fa.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        shown.viewChangeIcon.performClick();
        OtpRoute.idle();
        // The lazy picker is the one the change-icon click showed; isAdded confirms it is
        // attached.
        IconPickerSheet picker = (IconPickerSheet) sheet.iconLazy.getValue();
        assertTrue(picker.isAdded());
        SheetIconBinding icons = (SheetIconBinding) picker.getBinding();
        // Searching by Google's localized name narrows the list, and the assert below expects
        // exactly one match.
        icons.search.setText(scan.getString(CodeIcon.Google.nameRes));
        OtpRoute.idle();
        RecyclerView list = icons.recyclerIcon;
        // Measuring and laying out makes the RecyclerView create its view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(1, list.getAdapter().getItemCount());
        ((ui.binding.ShapedIconCardBinding) ((app.dialog.ItemViewHolder) list.findViewHolderForAdapterPosition(0)).binding).card.performClick();
        OtpRoute.idle();
        // Picking a card dismisses the picker and sets the preview to that icon's drawable
        // resource.
        assertFalse(picker.isAdded());
        assertEquals(CodeIcon.Google.iconRes, shadowOf(shown.preview.getDrawable()).getCreatedFromResId());

        shown.viewDone.performClick();
        OtpRoute.idle();
        Code2faDao dao = (Code2faDao) App.instance.getComponent().keyDaoProvider.get();
        // After done, the row at requestedCodeId stores Google's ordinal as its icon index.
        assertEquals(CodeIcon.Google.ordinal(), dao.getById(sheet.requestedCodeId).getIconIndex());
    }
}
