/*
 * Robolectric tests of where the app's start leads. Each test sets flags in App.instance.prefs
 * before the launch, because the screen that is reached depends on them. It then starts
 * SplashActivity, directly or through AppStart.launch, and lets AppStart.settle follow the started
 * activities to the screen they reach. With no flags set, the start goes to language. Language
 * done leads to onboarding. Both done lead to the offer, unless premium leads to main. A stored,
 * enabled passcode leads to the unlock screen.
 */
package authenticator.app.otp.authentication.fa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.config.AppConfig;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.Try3DayActivity;
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;
import authenticator.app.otp.authentication.fa.feature.language.LanguageActivity;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;
import authenticator.app.otp.authentication.fa.feature.tutorial.OnBoardActivity;
import authenticator.app.otp.authentication.fa.feature.unlock_password.UnlockPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import databinding.ActivityIapBinding;

import ui.binding.ListWithHeaderBinding;
import ui.binding.OnboardingBinding;

/** The app's start as its host runs it: the launcher, Splash, and the screen Splash routes to. */
@RunWith(RobolectricTestRunner.class)
public class StartRouteTest {
    private static AppConfig prefs() {
        return App.instance.prefs;
    }

    @Test
    public void launcherIsSplashUnderTheRealAppAndFirstRunReachesLanguage() throws Exception {
        // The runner must have created App as the application, since every prefs read goes through
        // App.instance.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity next = AppStart.settle(splash);
        // No flags are set, so this is the first-run case: Splash hands off to LanguageActivity
        // and must finish itself.
        assertEquals(LanguageActivity.class, next.getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void languageDoneGoesToOnboarding() throws Exception {
        prefs().isConfigLanguage.set(true);
        assertEquals(OnBoardActivity.class, AppStart.launch().getClass());
    }

    @Test
    public void secondStartWithoutPremiumGoesToTheOffer() throws Exception {
        prefs().isConfigLanguage.set(true);
        prefs().isTutorial.set(true);
        Activity reached = AppStart.launch();
        assertEquals(IAPActivity.class, reached.getClass());
        // The IS_FIRST extra is read with false as its default, so an offer started without the
        // extra fails here.
        assertTrue(reached.getIntent().getBooleanExtra("IS_FIRST", false));
    }

    @Test
    public void premiumSkipsTheOffer() throws Exception {
        prefs().isConfigLanguage.set(true);
        prefs().isTutorial.set(true);
        prefs().isUpgraded.set(true);
        // Splash is built directly rather than through AppStart.launch, to check that Splash
        // itself skips the offer when isUpgraded is set.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class, AppStart.settle(splash).getClass());
    }

    /** Language, onboarding, the trial screen once, after its pause the start's offer, its close the main screen. */
    @Test
    public void firstStartShowsTheTrialOnceBeforeTheOffer() throws Exception {
        LanguageActivity language = (LanguageActivity) AppStart.launch();
        // With no flags set, the launch reaches language, and tapping viewDone moves on to
        // onboarding.
        OnBoardActivity onboarding = (OnBoardActivity) Screens.tap(language, ((ListWithHeaderBinding) language.getBinding()).viewDone);
        OnboardingBinding pages = (OnboardingBinding) onboarding.getBinding();
        // Two plain clicks page through onboarding without a new screen, and the third tap is the
        // one expected to start the trial screen.
        Screens.click(pages.cardNext);
        Screens.click(pages.cardNext);
        Activity trial = Screens.tap(onboarding, pages.cardNext);
        assertEquals(Try3DayActivity.class, trial.getClass());
        // The trial screen opens the offer by itself, without a tap, so settling from it reaches
        // IAPActivity.
        IAPActivity offer = (IAPActivity) AppStart.settle(trial);
        assertTrue(offer.getIntent().getBooleanExtra("IS_FIRST", false));
        assertTrue(trial.isFinishing());
        // The 3500 ms idle lets the offer's pause run out before close is tapped, the pause that
        // the test's comment describes.
        Screens.idle(3500);
        assertEquals(MainActivity.class, Screens.tap(offer, ((ActivityIapBinding) offer.getBinding()).close).getClass());
        // Closing the offer leads to main but must leave isUpgraded false.
        assertFalse(prefs().isUpgraded.get());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A fresh Splash now goes to the offer and not to the trial, which shows that the trial
        // ran only once.
        assertEquals(IAPActivity.class, AppStart.settle(splash).getClass());
    }

    @Test
    public void storedEnabledPasscodeOpensTheUnlockScreenFirst() throws Exception {
        prefs().password.set("1234");
        // Language and tutorial flags stay unset here, yet the passcode alone decides the first
        // screen.
        prefs().isLockPassword.set(true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(UnlockPasswordActivity.class, AppStart.settle(splash).getClass());
    }
}
