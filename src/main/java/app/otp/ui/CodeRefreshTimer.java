package app.otp.ui;

import android.os.CountDownTimer;

import app.code2fa.Code2faDao;

import authenticator.app.otp.authentication.fa.common.App;

import entity.AuthenticatorEntity;

import state.TimerState;

import ui.binding.CodeDetailBinding;

import java.util.Date;

/**
 * Counts down the code sheet's progress bar and seconds label once per second. When it finishes it
 * stores a fresh code for the selected entry and starts the next 30-second cycle.
 */
public final class CodeRefreshTimer extends CountDownTimer {
    public final CodeDetailSheet sheet;

    public CodeRefreshTimer(long j, CodeDetailSheet codeDetailSheet) {
        super(j, 1000L);
        this.sheet = codeDetailSheet;
    }

    @Override
    public final void onTick(long j) {
        App app = App.instance;
        // Saves the remaining time in the shared TimerState, so a reopened sheet resumes from here
        // rather than from a full period.
        TimerState.get().remainingMillis = j;
        // Integer division rounds down, so 29 999 ms shows as 29.
        int seconds = (int) (j / 1000);
        ((CodeDetailBinding) this.sheet.getBinding()).progressBar.setProgress(seconds);
        ((CodeDetailBinding) this.sheet.getBinding()).secondsText.setText(String.valueOf(seconds));
    }

    @Override
    public final void onFinish() {
        CodeDetailSheet sheet = this.sheet;
        AuthenticatorEntity selectedCode = sheet.selectedCode;
        if (selectedCode != null) {
            Object generatorCompanion = qf.a_2.b;
            qf.a_2 generator = new qf.a_2(selectedCode.secret.getBytes(hh.a_2.a));
            Date date = new Date(System.currentTimeMillis());
            o9.l_2 codeSource = generator.a;
            String currentTotpCode = codeSource.n(date.getTime());
            Code2faDao code2faDao = sheet.authenticatorDao;
            if (code2faDao == null) {
                // A DAO that was never injected makes the refresh throw here instead of skipping
                // it.
                qg.k_2.A("authenticatorDao");
                throw null;
            }
            String secret = selectedCode.secret;

            // Store the newly generated code for this secret
            g2.y_2 database = code2faDao.database;
            database.b();
            j.d_2 sharedSQLiteStatement = code2faDao.updateCodeStatement;
            k2.j_2 boundStatement = sharedSQLiteStatement.c();
            // Parameter 1 takes the new code and parameter 2 the secret. Each uses a separate bind
            // call for null.
            if (currentTotpCode == null) {
                boundStatement.q(1);
            } else {
                boundStatement.G(currentTotpCode, 1);
            }
            if (secret == null) {
                boundStatement.q(2);
            } else {
                boundStatement.G(secret, 2);
            }
            database.c();
            try {
                boundStatement.m();
                database.n();
            } finally {
                // These steps run in the finally block, so the statement is handed back even when
                // the update throws.
                database.j();
                sharedSQLiteStatement.s(boundStatement);
            }
            ((CodeDetailBinding) sheet.getBinding()).progressBar.setProgress(0);
            ((CodeDetailBinding) sheet.getBinding()).secondsText.setText("0");
            ((CodeDetailBinding) sheet.getBinding()).valueText.setText(currentTotpCode);
            // Cancels the current timer before replacing it, so two timers never write to the same
            // views.
            CountDownTimer countDownTimer = sheet.timer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Each new cycle always runs a full 30 000 ms from now.
            sheet.timer = new CodeRefreshTimer(30000L, sheet);
            CodeDetailSheet codeDetailSheet = sheet;
            CountDownTimer countDownTimer2 = codeDetailSheet.timer;
            if (countDownTimer2 != null) {
                countDownTimer2.start();
            }
        }
    }

}
