package p5;

import android.content.Intent;

import app.config.AppConfig;

import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import authenticator.app.otp.authentication.fa.feature.tutorial.OnBoardActivity;
import authenticator.app.otp.authentication.fa.feature.unlock_password.UnlockPasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0: the lazy "opened as a lock over a running screen" flag, from the intent extra
 * {@link #EXTRA_LOCK_SCREEN}. Kind 1: close the unlock screen once the language screen is started.
 * Kind 2: the start's route after the passcode, as SplashNavigator routes: onboarding until it is
 * done, the premium offer (first show) for users who are not premium, else the main screen.
 */
public final class UnlockAction extends Lambda implements Function0 {
    public static final String EXTRA_LOCK_SCREEN = "isLockScreen";

    public final UnlockPasswordActivity activity;
    public final int kind;

    public UnlockAction(UnlockPasswordActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UnlockPasswordActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                return activity.getIntent().getBooleanExtra(EXTRA_LOCK_SCREEN, false);
            case 1:
                activity.finish();
                return Unit.INSTANCE;
            default: {
                AppConfig prefs = activity.getPrefs();
                Intent intent;
                if (!prefs.isTutorial.get()) {
                    intent = new Intent(activity, OnBoardActivity.class);
                } else if (!prefs.isUpgraded.get()) {
                    intent = new Intent(activity, IAPActivity.class).putExtra("IS_FIRST", true).putExtra("isFull", true);
                } else {
                    intent = new Intent(activity, MainActivity.class);
                }
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
