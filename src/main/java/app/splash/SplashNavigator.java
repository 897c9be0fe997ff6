package app.splash;

import android.app.Activity;
import android.content.Intent;

import app.config.AppConfig;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.Try3DayActivity;
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;
import authenticator.app.otp.authentication.fa.feature.language.LanguageActivity;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;
import authenticator.app.otp.authentication.fa.feature.tutorial.OnBoardActivity;
import authenticator.app.otp.authentication.fa.feature.unlock_password.UnlockPasswordActivity;

/**
 * Routes out of Splash once: a stored and enabled passcode opens the unlock screen first (it routes on by itself);
 * else the language screen until a language is chosen, onboarding until it is done, for users who are not premium
 * the trial screen once and then the premium offer, then the main screen. Splash finishes behind it.
 */
public final class SplashNavigator {
    public final SplashActivity activity;
    public final int flags;

    public SplashNavigator(SplashActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }

    public final void navigate() {
        AppConfig prefs = activity.getPrefs();
        Intent intent;
        if (!prefs.password.get().isEmpty() && prefs.isLockPassword.get()) {
            intent = new Intent(activity, UnlockPasswordActivity.class);
        } else {
            intent = next(activity);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /** The first start step not done yet: language, onboarding, the trial screen, the premium offer, else the main screen. */
    public static Intent next(Activity activity) {
        AppConfig prefs = App.getInstance().prefs;
        if (!prefs.isConfigLanguage.get()) {
            return new Intent(activity, LanguageActivity.class);
        } else if (!prefs.isTutorial.get()) {
            return new Intent(activity, OnBoardActivity.class);
        } else if (!prefs.isUpgraded.get() && !prefs.isConfig3Days.get()) {
            return new Intent(activity, Try3DayActivity.class);
        } else if (!prefs.isUpgraded.get()) {
            return new Intent(activity, IAPActivity.class).putExtra("IS_FIRST", true).putExtra("isFull", true);
        }
        return new Intent(activity, MainActivity.class);
    }
}
