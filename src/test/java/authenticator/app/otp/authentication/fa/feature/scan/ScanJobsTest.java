/*
 * Feeds decoded text straight into the scan screen that the add sheet's ScanQr option opens,
 * skipping the camera. An otpauth URI should save a row and show it on the detail sheet. Scanning
 * it a second time should still leave one row. Any other text should open Rescan showing that
 * text, and Rescan's button should return to a scanner that can still save. Camera permission is
 * granted before each test.
 */
package authenticator.app.otp.authentication.fa.feature.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import app.code2fa.Code2faDao;
import app.model.AddFeature;
import app.otp.ui.CodeDetailSheet;
import authenticator.app.otp.authentication.fa.AppStart;
import authenticator.app.otp.authentication.fa.OtpRoute;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import authenticator.app.otp.authentication.fa.feature.rescan.RescanActivity;
import databinding.Sheet2faCodeBinding;
import entity.AuthenticatorEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import otp.TotpGenerator;

import ui.binding.ActivityRescanBinding;

/** Scanning from the add sheet: an otpauth text is saved and shown; any other text reaches Rescan. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {
    /**
     * The label names the issuer and the account after the colon, and the same issuer is also
     * passed as a query parameter.
     */
    private static final String URI = "otpauth://totp/ACME:alice@example.com?secret=JBFHX9CSUMMI2IFV&issuer=ACME";

    private static Code2faDao dao() {
        return (Code2faDao) App.instance.getComponent().keyDaoProvider.get();
    }

    @Before
    public void grantCamera() {
        // Granting camera permission up front means the scan screen opens with the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void scannedCodeIsSavedShownAndARepeatKeepsOneRow() throws Exception {
        MainActivity main = OtpRoute.main();
        ScanActivity scan = (ScanActivity) OtpRoute.addOption(main, AddFeature.ScanQr).get();
        // onTextScanned is called directly, handing over decoded text with no camera frames.
        scan.onTextScanned(URI);
        OtpRoute.idle();
        CodeDetailSheet sheet = scan.getResultModel().getValue();
        assertTrue(sheet.isAdded());
        Sheet2faCodeBinding shown = (Sheet2faCodeBinding) sheet.getBinding();
        assertEquals("alice@example.com", shown.accountName.getText().toString());
        // The expected code is worked out from the same secret, SHA1, 6 digits and a 30-second
        // step at assertion time, so crossing a step boundary could make it differ.
        assertEquals(TotpGenerator.Companion.generateBase32("JBFHX9CSUMMI2IFV", "SHA1", 6, 30, System.currentTimeMillis()),
                shown.code2Fa.getText().toString());
        AuthenticatorEntity stored = dao().getById(sheet.requestedCodeId);
        assertEquals("ACME", stored.getIssuer());
        // This scanned row is stored with type 2, where the manual-entry test stores type 12.
        assertEquals(2, stored.type);
        // Done closes the sheet and the scanner; the same code scanned again keeps one row.
        shown.viewDone.performClick();
        OtpRoute.idle();
        assertTrue(scan.isFinishing());
        ScanActivity again = (ScanActivity) OtpRoute.addOption(main, AddFeature.ScanQr).get();
        again.onTextScanned(URI);
        OtpRoute.idle();
        // A second scan of the same URI leaves one row, so a repeat does not add a duplicate.
        assertEquals(1, dao().getAll().size());
    }

    @Test
    public void otherTextOpensRescanWhoseRescanReturnsToAWorkingScanner() throws Exception {
        MainActivity main = OtpRoute.main();
        // The controller is kept so the test can drive the scan screen's lifecycle while Rescan is
        // on top.
        ActivityController<? extends Activity> scanScreen = OtpRoute.addOption(main, AddFeature.ScanQr);
        ScanActivity scan = (ScanActivity) scanScreen.get();
        scan.onTextScanned("https://example.com/not-a-code");
        RescanActivity rescan = (RescanActivity) AppStart.settle(scan);
        assertEquals("https://example.com/not-a-code", ((ActivityRescanBinding) rescan.getBinding()).textInfo.getText().toString());
        // Pausing here, then resuming after Rescan finishes, matches the scan screen being hidden
        // and shown again.
        scanScreen.pause();
        ((ActivityRescanBinding) rescan.getBinding()).viewRescan.performClick();
        assertTrue(rescan.isFinishing());
        scanScreen.resume();
        // After resuming, the same scanner must still accept text and save exactly one row.
        scan.onTextScanned(URI);
        OtpRoute.idle();
        assertEquals(1, dao().getAll().size());
    }
}
