/*
 * Robolectric test of onboarding: the next card moves the pager through its three pages, and
 * pressing it on the last page records the tutorial as seen, clears the first-time flag, finishes
 * onboarding and opens the trial screen. After that screen settles, launching the app again shows
 * that the start route no longer passes through onboarding and lands on the offer.
 */
package authenticator.app.otp.authentication.fa.feature.tutorial;

import static authenticator.app.otp.authentication.fa.Screens.click;
import static authenticator.app.otp.authentication.fa.Screens.prefs;
import static authenticator.app.otp.authentication.fa.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import authenticator.app.otp.authentication.fa.AppStart;
import authenticator.app.otp.authentication.fa.feature.Try3DayActivity;
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.binding.OnboardingBinding;

/** Onboarding: next moves a page; the last one ends onboarding and routes on; it is shown once. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardTest {
    @Test
    public void nextWalksThePagesAndTheLastEndsOnboardingOnce() throws Exception {
        // Set beforehand so the launch lands on onboarding, which the cast on the next line
        // requires.
        prefs().isConfigLanguage.set(true);
        OnBoardActivity onboarding = (OnBoardActivity) AppStart.launch();
        OnboardingBinding views = (OnboardingBinding) onboarding.getBinding();
        assertEquals(0, views.viewPager.getCurrentItem());
        click(views.cardNext);
        assertEquals(1, views.viewPager.getCurrentItem());
        click(views.cardNext);
        assertEquals(2, views.viewPager.getCurrentItem());
        // Turning pages alone does not mark the tutorial as seen; only the press on the last page
        // does.
        assertFalse(prefs().isTutorial.get());

        // The third press is on the last page, index 2, so it leaves onboarding rather than moving
        // the pager.
        Activity next = tap(onboarding, views.cardNext);
        assertTrue(prefs().isTutorial.get());
        assertFalse(prefs().isFirstTime.get());
        assertEquals(Try3DayActivity.class, next.getClass());
        assertTrue(onboarding.isFinishing());
        // Lets the trial screen finish whatever it starts before the app is launched again.
        AppStart.settle(next);
        // The next start goes past it.
        assertEquals(IAPActivity.class, AppStart.launch().getClass());
    }
}
