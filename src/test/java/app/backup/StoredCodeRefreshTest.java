package app.backup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import app.code2fa.Code2faDao;
import app.model.AddFeature;
import app.otp.ui.CodeDetailSheet;
import authenticator.app.otp.authentication.fa.OtpRoute;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import authenticator.app.otp.authentication.fa.feature.scan.ScanActivity;
import dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm;
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordConfig;
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordGenerator;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.codec.binary.Base32;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timer.Ticker;

/**
 * A scanned code's stored value is the one any authenticator gives for its secret, algorithm, digits and
 * period: when saved, at the list's refresh on the main screen's clock, and at the code sheet's refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredCodeRefreshTest {
    private static final String SECRET = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";

    /** The codes an independent generator gives just before and now (a period may end in between). */
    private static void assertCurrent(long before, String stored) {
        TimeBasedOneTimePasswordGenerator generator = new TimeBasedOneTimePasswordGenerator(new Base32().decode(SECRET),
                new TimeBasedOneTimePasswordConfig(60, TimeUnit.SECONDS, 8, HmacAlgorithm.SHA256));
        List<String> expected = Arrays.asList(generator.generate(before), generator.generate(System.currentTimeMillis()));
        assertTrue(stored + " not in " + expected, expected.contains(stored));
    }

    /** Waits for the first half of a minute, where a 60-second period has more than 30 seconds left. */
    private static void waitForTheFirstHalfOfAMinute() throws InterruptedException {
        while (System.currentTimeMillis() % 60000L > 25000L) {
            Thread.sleep(200L);
        }
    }

    @Test
    public void savedListRefreshedAndSheetRefreshedCodesAgreeWithTheAlgorithm() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Code2faDao dao = (Code2faDao) App.instance.getComponent().keyDaoProvider.get();
        MainActivity main = OtpRoute.main();
        ScanActivity scan = (ScanActivity) OtpRoute.addOption(main, AddFeature.ScanQr).get();
        waitForTheFirstHalfOfAMinute();
        long before = System.currentTimeMillis();
        scan.onTextScanned("otpauth://totp/Bank:frank?secret=" + SECRET + "&algorithm=SHA256&digits=8&period=60");
        OtpRoute.idle();
        CodeDetailSheet sheet = scan.getResultModel().getValue();
        long id = sheet.requestedCodeId;
        assertCurrent(before, dao.getById(id).code);
        // The sheet counts down to the end of the code's own 60-second period.
        assertTrue(shadowOf(sheet.timer).getMillisInFuture() > 30000L);

        dao.updateCode("00000000", SECRET);
        before = System.currentTimeMillis();
        Ticker.seconds.onNext(before / 30000L * 30L);
        OtpRoute.idle();
        assertCurrent(before, dao.getById(id).code);

        dao.updateCode("00000000", SECRET);
        waitForTheFirstHalfOfAMinute();
        before = System.currentTimeMillis();
        sheet.timer.onFinish();
        assertCurrent(before, dao.getById(id).code);
        assertTrue(shadowOf(sheet.timer).getMillisInFuture() > 30000L);
    }
}
