/*
 * Imports a QR code from a picked picture through the add sheet's ImportImage option. Test
 * pictures are built in memory: a blank white bitmap, with a real QR code's modules painted black,
 * then PNG-encoded. pick opens the screen, serves those bytes at a content URI, checks that a
 * GET_CONTENT picker was launched, and delivers that URI as a RESULT_OK result. An otpauth code
 * should end with the detail sheet shown and its secret stored. A blank picture should reach
 * Rescan with "Error" and store nothing. NATIVE graphics mode makes the bitmap pixels and PNG
 * bytes real, so the QR decode sees an actual image.
 */
package authenticator.app.otp.authentication.fa.feature.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.code2fa.Code2faDao;
import app.model.AddFeature;
import app.otp.ui.CodeDetailSheet;
import authenticator.app.otp.authentication.fa.AppStart;
import authenticator.app.otp.authentication.fa.OtpRoute;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.rescan.RescanActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import ui.binding.ActivityRescanBinding;

/** Importing a QR code from a picked picture (add sheet's image option): saved and shown, or "Error" on Rescan. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageImportTest {
    private static Code2faDao dao() {
        return (Code2faDao) App.instance.getComponent().keyDaoProvider.get();
    }

    /** A PNG picture: the QR code of text, or a blank one when text is null. */
    private static byte[] picture(String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        // Erasing to opaque white gives the light background, so only the painted modules are
        // dark.
        bitmap.eraseColor(0xFFFFFFFF);
        if (text != null) {
            // The code is encoded at the bitmap's own 400×400 size, so each matrix cell maps to
            // exactly one pixel in the loops below.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            for (int y = 0; y < 400; y++) {
                for (int x = 0; x < 400; x++) {
                    if (matrix.get(x, y)) {
                        bitmap.setPixel(x, y, 0xFF000000);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value, so the module edges stay sharp for
        // decoding.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Opens the image option from the add sheet and hands the picker's result back. */
    private static ScanActivity pick(byte[] png) throws Exception {
        ScanActivity scan = (ScanActivity) OtpRoute.addOption(OtpRoute.main(), AddFeature.ImportImage).get();
        Uri uri = Uri.parse("content://pictures/qr.png");
        // The supplier builds a new stream on each open, so the screen can read the URI more than
        // once.
        shadowOf(scan.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        ShadowActivity shadow = shadowOf(scan);
        // This call fails if the scan screen has not already launched the picker for a result when
        // it opened.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        return scan;
    }

    @Test
    public void qrCodeInAPictureIsSavedAndShown() throws Exception {
        ScanActivity scan = pick(picture("otpauth://totp/Example:bob?secret=GEZDGNBVGY3TQOJQ&issuer=Example"));
        CodeDetailSheet sheet = scan.getResultModel().getValue();
        // Decoding and attaching the sheet can take several idle passes; 50 is the upper bound
        // before the assertion fails.
        for (int i = 0; i < 50 && !sheet.isAdded(); i++) {
            OtpRoute.idle();
        }
        assertTrue(sheet.isAdded());
        // requestedCodeId points at the row the import saved.
        assertEquals("GEZDGNBVGY3TQOJQ", dao().getById(sheet.requestedCodeId).getSecretKey());
    }

    @Test
    public void pictureWithoutACodeSaysErrorAndSavesNothing() throws Exception {
        ScanActivity scan = pick(picture(null));
        Activity rescan = null;
        // Settling is retried up to five times because Rescan may start only after the decode
        // finishes.
        for (int i = 0; i < 5 && rescan == null; i++) {
            rescan = AppStart.settle(scan);
        }
        assertEquals("Error", ((ActivityRescanBinding) ((RescanActivity) rescan).getBinding()).textInfo.getText().toString());
        assertEquals(0, dao().getAll().size());
    }
}
