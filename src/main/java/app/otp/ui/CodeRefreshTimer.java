package app.otp.ui;

import android.os.CountDownTimer;

import app.code2fa.Code2faDao;

import authenticator.app.otp.authentication.fa.common.App;

import entity.AuthenticatorEntity;

import databinding.Sheet2faCodeBinding;

import kotlin.jvm.internal.Intrinsics;

import otp.TotpGenerator;

import java.util.Date;

/**
 * Counts down the code sheet's progress bar and seconds label once per second. When it finishes it
 * stores a fresh code for the selected entry and counts down to the next boundary of its interval.
 */
public final class CodeRefreshTimer extends CountDownTimer {
    /** Milliseconds from timeMillis to the next boundary of an interval in seconds (30 when not above 0, as the generator takes it). */
    public static long millisToNextPeriod(long timeMillis, long interval) {
        long periodMillis = (interval > 0 ? interval : 30L) * 1000L;
        return periodMillis - timeMillis % periodMillis;
    }

    public final CodeDetailSheet sheet;

    public CodeRefreshTimer(long j, CodeDetailSheet codeDetailSheet) {
        super(j, 1000L);
        this.sheet = codeDetailSheet;
    }

    @Override
    public final void onTick(long j) {
        App app = App.instance;
        // The countdown is derived from the clock (millisToNextPeriod), so no remaining time is
        // kept between sheets.
        // Integer division rounds down, so 29 999 ms shows as 29.
        int seconds = (int) (j / 1000);
        ((Sheet2faCodeBinding) this.sheet.getBinding()).progressBar.setProgress(seconds);
        ((Sheet2faCodeBinding) this.sheet.getBinding()).remainTime.setText(String.valueOf(seconds));
    }

    @Override
    public final void onFinish() {
        CodeDetailSheet sheet = this.sheet;
        AuthenticatorEntity selectedCode = sheet.selectedCode;
        if (selectedCode != null) {
            // The stored algorithm, digits and interval (SHA1, 6 and 30 s by default) of the entry.
            Date date = new Date(System.currentTimeMillis());
            String currentTotpCode = TotpGenerator.Companion.generateBase32(selectedCode.secretKey, selectedCode.algorithm, selectedCode.digit, selectedCode.interval, date.getTime());
            Code2faDao code2faDao = sheet.authenticatorDao;
            if (code2faDao == null) {
                // A DAO that was never injected makes the refresh throw here instead of skipping
                // it.
                Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
                throw null;
            }
            String secret = selectedCode.secretKey;

            // Store the newly generated code for this secret (UPDATE ... SET code = ? WHERE
            // secretKey = ?, in its own transaction).
            code2faDao.updateCode(currentTotpCode, secret);
            ((Sheet2faCodeBinding) sheet.getBinding()).progressBar.setProgress(0);
            ((Sheet2faCodeBinding) sheet.getBinding()).remainTime.setText("0");
            ((Sheet2faCodeBinding) sheet.getBinding()).code2Fa.setText(currentTotpCode);
            // Cancels the current timer before replacing it, so two timers never write to the same
            // views.
            CountDownTimer countDownTimer = sheet.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Each new cycle runs to the next boundary of the entry's interval, where the next code starts.
            sheet.timer = new CodeRefreshTimer(millisToNextPeriod(System.currentTimeMillis(), selectedCode.interval), sheet);
            CodeDetailSheet codeDetailSheet = sheet;
            CountDownTimer countDownTimer2 = codeDetailSheet.timer;
            if (countDownTimer2 != null) {
                countDownTimer2.start();
            }
        }
    }

}
