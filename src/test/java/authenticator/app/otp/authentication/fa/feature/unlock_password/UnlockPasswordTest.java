/*
 * Robolectric tests of the passcode screen in two roles: as a step in the start route when the
 * lock is on, and as a cover raised when the app comes back to the foreground. lock() writes the
 * passcode and the lock switch to preferences; enter() types into the form and taps unlock,
 * returning whatever that starts. The return tests drive activities through controllers so
 * leaveAndReturn can send them to the background and back, and AppStart.settle then gives the
 * screen that covers them, or null. The other tests cover wrong and empty passcodes and the
 * biometric prompt.
 */
package authenticator.app.otp.authentication.fa.feature.unlock_password;

import static authenticator.app.otp.authentication.fa.Screens.freshProcessLifecycle;
import static authenticator.app.otp.authentication.fa.Screens.leaveAndReturn;
import static authenticator.app.otp.authentication.fa.Screens.next;
import static authenticator.app.otp.authentication.fa.Screens.prefs;
import static authenticator.app.otp.authentication.fa.Screens.start;
import static authenticator.app.otp.authentication.fa.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.biometric.BiometricManager;

import authenticator.app.otp.authentication.fa.AppStart;
import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;
import authenticator.app.otp.authentication.fa.feature.tutorial.OnBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import p5.UnlockAction;
import ui.binding.EditFormBinding;

/** The unlock screen at the start and on return to the foreground, and its rules. */
@RunWith(RobolectricTestRunner.class)
public class UnlockPasswordTest {
    /**
     * Both values are needed: a stored passcode with the lock off does not lock, as the return
     * test further down shows.
     */
    private static void lock(String passcode, boolean on) {
        prefs().password.set(passcode);
        prefs().isLockPassword.set(on);
    }

    private static Activity enter(Activity unlock, String passcode) throws Exception {
        EditFormBinding form = (EditFormBinding) ((UnlockPasswordActivity) unlock).getBinding();
        form.input.setText(passcode);
        // A null result means the tap started nothing; the tests then check whether the unlock
        // screen itself closed or stayed.
        return tap(unlock, form.unlock);
    }

    @Test
    public void atTheStartTheRightPasscodeUnlocksOnAlongTheRoute() throws Exception {
        lock("2468", true);
        // With the lock on, the start route stops at the unlock screen instead of main.
        Activity unlock = start(true);
        assertEquals(UnlockPasswordActivity.class, unlock.getClass());
        Activity next = enter(unlock, "2468");
        assertEquals(MainActivity.class, next.getClass());
        // The unlock screen finishes after handing over to main, so going back from main does not
        // show it again.
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void onReturnTheLockCoversTheScreenAndUnlockingGoesBackToIt() throws Exception {
        // Every return test begins by resetting the process lifecycle, so that the leave and
        // return below count as the app going to the background and coming back.
        freshProcessLifecycle();
        // These three flags let splash route straight to main, which the assertion below depends
        // on.
        prefs().isConfigLanguage.set(true);
        prefs().isTutorial.set(true);
        prefs().isUpgraded.set(true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityController<? extends Activity> main = next(splash.get());
        assertEquals(MainActivity.class, main.get().getClass());
        // The lock is switched on only after main is showing, so the start route cannot be what
        // raises the unlock screen.
        lock("2468", true);
        leaveAndReturn(splash, main);
        Activity unlock = AppStart.settle(main.get());
        assertEquals(UnlockPasswordActivity.class, unlock.getClass());
        // The extra marks the cover role; in this role a correct passcode starts nothing and only
        // closes the cover.
        assertTrue(unlock.getIntent().getBooleanExtra(UnlockAction.EXTRA_LOCK_SCREEN, false));
        assertNull(enter(unlock, "2468"));
        assertTrue(unlock.isFinishing());
        // Main is left running underneath, so the user lands back where they were.
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void aWrongPasscodeIsRefusedAndTheScreenStays() throws Exception {
        lock("2468", true);
        Activity unlock = start(true);
        assertNull(enter(unlock, "1357"));
        EditFormBinding form = (EditFormBinding) ((UnlockPasswordActivity) unlock).getBinding();
        assertFalse(unlock.isFinishing());
        // A wrong entry clears the field and puts the wrong_passcode text on it as an error.
        assertEquals("", form.input.getText().toString());
        assertEquals(unlock.getString(R.string.wrong_passcode), form.input.getError().toString());
        // An empty entry starts nothing either, and the screen stays open.
        assertNull(enter(unlock, ""));
        assertFalse(unlock.isFinishing());
    }

    @Test
    public void noLockOnReturnWhenUnsetOffOrOverSplashOnboardingOrTheOffer() throws Exception {
        freshProcessLifecycle();
        // No passcode stored, then a passcode with the lock off: the main screen comes back uncovered.
        prefs().isConfigLanguage.set(true);
        prefs().isTutorial.set(true);
        prefs().isUpgraded.set(true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityController<? extends Activity> main = next(splash.get());
        leaveAndReturn(splash, main);
        // No passcode is stored yet, so nothing covers main when it returns.
        assertNull(AppStart.settle(main.get()));
        lock("2468", false);
        leaveAndReturn(main);
        assertNull(AppStart.settle(main.get()));
        // Lock on, but the screen returned to is onboarding, the offer, or Splash itself.
        lock("2468", true);
        ActivityController<OnBoardActivity> onboarding = Robolectric.buildActivity(OnBoardActivity.class).setup();
        // The lock is on, but a return to onboarding, and next to the offer, raises no cover.
        leaveAndReturn(main, onboarding);
        assertNull(AppStart.settle(onboarding.get()));
        ActivityController<IAPActivity> offer = Robolectric.buildActivity(IAPActivity.class).setup();
        leaveAndReturn(onboarding, offer);
        assertNull(AppStart.settle(offer.get()));
        // Premium is turned off before the new splash is built.
        prefs().isUpgraded.set(false);
        ActivityController<SplashActivity> again = Robolectric.buildActivity(SplashActivity.class).setup();
        leaveAndReturn(offer, again);
        // Splash routes to the unlock screen itself (no lock-on-return extra); the return adds no second one.
        Activity unlock = AppStart.settle(again.get());
        assertEquals(UnlockPasswordActivity.class, unlock.getClass());
        // The unlock screen here came from splash's own routing: it lacks the cover extra, and
        // settle found it rather than a second one.
        assertFalse(unlock.getIntent().hasExtra(UnlockAction.EXTRA_LOCK_SCREEN));
    }

    @Test
    public void withTouchIdOnTheUnlockScreenRunsTheBranchForTheDevicesBiometricStatus() throws Exception {
        lock("2468", true);
        prefs().isTouchID.set(true);
        Activity unlock = start(true);
        assertEquals(UnlockPasswordActivity.class, unlock.getClass());
        // Robolectric's device reports biometrics available: the toggle stays on and the prompt is offered.
        assertEquals(BiometricManager.BIOMETRIC_SUCCESS, BiometricManager.from(unlock).canAuthenticate(32783));
        assertTrue(prefs().isTouchID.get());
        // The tag is the one androidx.biometric uses for its prompt fragment, so finding it means
        // the prompt was started.
        assertTrue(((UnlockPasswordActivity) unlock).getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment") != null);
        assertFalse(unlock.isFinishing());
    }
}
