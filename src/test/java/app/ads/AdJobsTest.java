/*
 * Drives the app's ad paths end to end under Robolectric, starting from the launcher or splash
 * screen and following each activity start with AppStart until a screen stays. The @Before step
 * sets the onboarding flags and reports an internet-capable network, so every test begins past
 * onboarding and online. The @After step clears the static test-fill switch, so a filled-ad test
 * does not carry over into the next one. The assertions read shared state on App.instance, such as
 * manager failure counts, the lock dialog, banner state and ad mode, after the main looper has run
 * for set durations.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.config.AppConfig;
import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.AppStart;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ui.binding.ActivityMainBinding;
import ui.binding.CardSummaryBinding;

/** The app's ads as its start joins them, on the ads, consent and remote-config stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private static AppConfig prefs() {
        return App.instance.prefs;
    }

    /**
     * Sets the language, tutorial and three-day flags to true so that launches go past those
     * steps.
     */
    @Before
    public void languageOnboardingAndTrialDone() {
        prefs().isConfigLanguage.set(true);
        prefs().isTutorial.set(true);
        prefs().isConfig3Days.set(true);
        // Online, as the ad paths require.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The capabilities object starts empty and gets only NET_CAPABILITY_INTERNET, which is
        // then attached to whatever getActiveNetwork returns.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
    }

    @After
    public void noFillAgain() {
        // Test fill is static on MobileAds, so resetting it returns later tests to the no-fill
        // default.
        MobileAds.setTestFill(false);
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by the given time and runs everything due within
        // it, so delayed posts fire without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static long gdprEvents() {
        // Counts FirebaseAnalytics log lines whose message starts with "event GDPR"; the consent
        // test expects 1, so a repeated consent log would show as 2.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(l -> l.msg.startsWith("event GDPR")).count();
    }

    @Test
    public void splashConsentLogsOnceSetsUpAdsAndCopiesTheRemoteFlags() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // settle idles up to 60 rounds of 200 ms until Splash starts another app screen, which
        // here must be the offer screen.
        assertEquals(IAPActivity.class, AppStart.settle(splash).getClass());
        assertEquals(1, gdprEvents());
        assertTrue(splash.adsInitStarted.get());
        assertTrue(splash.adsInitDone.get());
        // The remote config answers the code's own defaults, so the flags keep App's values.
        App app = App.instance;
        assertTrue(app.isAllAds && app.isOpenBackground && app.isBannerHome);
        // "0" is the variant in which the splash itself waits on an interstitial, as the next test
        // checks.
        assertEquals("0", app.abFullSplashOrFullIap);
        assertEquals(1000, app.timeLoadingAds);
        assertEquals(500, app.timeDismissLoadingAds);
    }

    @Test
    public void splashVariant0WaitsForTheInterstitialNoFillThenRoutesOnOnce() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View progress = ((CardSummaryBinding) splash.getBinding()).viewProgressAds;
        // Each round sleeps 20 ms of real time so work on other threads can post back, then runs
        // 10 ms of looper time, for at most 50 rounds, stopping once the progress view is visible.
        for (int i = 0; i < 50 && progress.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            idle(10);
        }
        // The splash interstitial was asked for and reported no fill; Splash waits before it routes on.
        assertEquals(View.VISIBLE, progress.getVisibility());
        // A failedCount of 1 means exactly one splash load was made and it reported no fill.
        assertEquals(1, App.instance.interstitialAdManager.getValue().failedCount);
        // While the progress view is shown, Splash has not started anything yet.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(IAPActivity.class, AppStart.settle(splash).getClass());
        assertEquals(View.GONE, progress.getVisibility());
        // 11 s is past the interstitial's 10 s timeout, and no second start shows that the route
        // ran only once.
        idle(11_000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void variant1PreloadsTheOfferAdAndOfferBackClosesAfterItsNoFill() throws Exception {
        // Variant "1" moves the full-screen ad to the offer screen, so the splash manager's lazy
        // holder stays uninitialized.
        App.instance.abFullSplashOrFullIap = "1";
        Activity offer = AppStart.launch();
        assertEquals(IAPActivity.class, offer.getClass());
        InterstitialAdManager offerAd = App.instance.getBilling();
        assertEquals(1, offerAd.failedCount);
        assertFalse(App.instance.interstitialAdManager.isInitialized());
        ((IAPActivity) offer).getOnBackPressedDispatcher().onBackPressed();
        // 100 ms in, the back step has shown the lock dialog and the offer screen is still open.
        idle(100);
        assertTrue(App.instance.lock.isAdded());
        assertFalse(offer.isFinishing());
        // The extra 2 s lets the back step's own load fail, after which the lock is removed and
        // the offer screen finishes.
        idle(2000);
        // The back step's own ad; its close does not ask again.
        assertEquals(2, offerAd.failedCount);
        assertFalse(App.instance.lock.isAdded());
        assertTrue(offer.isFinishing());
    }

    /** The process goes to the background and comes back (ProcessLifecycleOwner's ON_STOP, then ON_START). */
    private static void backToTheForeground() {
        // The process lifecycle is cast to LifecycleRegistry so events can be pushed by hand;
        // ON_STOP followed by ON_START is a return from the background, and 100 ms of idle lets
        // the app react.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle(100);
    }

    /**
     * launch stops at the offer screen for a non-premium user, so MainActivity is built directly,
     * as if reached after the offer.
     */
    private static MainActivity mainAfterTheOffer() throws Exception {
        assertEquals(IAPActivity.class, AppStart.launch().getClass());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void mainBannerAsksForABannerAndHidesTheSlotOnNoFill() throws Exception {
        MainActivity main = mainAfterTheOffer();
        ActivityMainBinding binding = (ActivityMainBinding) main.getBinding();
        // The banner is the first child added to viewGroupAd, and its unit id must come from
        // key_banner_home.
        AdView banner = (AdView) binding.viewGroupAd.getChildAt(0);
        assertEquals(main.getString(R.string.key_banner_home), banner.getAdUnitId());
        // With no fill, the ad slot is hidden and bannerState records nothing loaded.
        assertEquals(View.GONE, binding.viewAd.getVisibility());
        assertFalse(App.instance.bannerState.getValue().loaded);
    }

    @Test
    public void aFilledBannerStopsTheShimmerAndShows() throws Exception {
        // Fill is switched on before the screen exists, because the banner request is made during
        // setup.
        MobileAds.setTestFill(true);
        MainActivity main = mainAfterTheOffer();
        idle(100);
        ActivityMainBinding binding = (ActivityMainBinding) main.getBinding();
        assertEquals(View.VISIBLE, binding.viewAd.getVisibility());
        assertEquals(View.GONE, binding.holderLoading.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.viewGroupAd.getChildAt(0).getVisibility());
    }

    @Test
    public void bannerFlagOffInTheRemoteConfigMeansNoBanner() throws Exception {
        // Writing the flag on App has the effect of the remote value; no AdView is added at all,
        // hence a child count of 0.
        App.instance.isBannerHome = false;
        ActivityMainBinding binding = (ActivityMainBinding) mainAfterTheOffer().getBinding();
        assertEquals(0, binding.viewGroupAd.getChildCount());
        assertEquals(View.GONE, binding.viewAd.getVisibility());
    }

    @Test
    public void returnToTheForegroundShowsTheLoadingDialogThenLeavesTheUserWhereTheyWere() throws Exception {
        assertEquals(IAPActivity.class, AppStart.launch().getClass());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        List<Fragment> shown = new ArrayList<>();
        // Records every fragment attached to MainActivity's own FragmentManager; false leaves out
        // child managers.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                shown.add(f);
            }
        }, false);
        backToTheForeground();
        // The lock dialog is the only fragment attached, and it is gone once the failed app-open
        // load is handled.
        assertEquals(Collections.singletonList(App.instance.lock), shown);
        assertFalse(App.instance.lock.isAdded());
        assertEquals(1, App.instance.appOpenAdManager.getValue().failureCount);
        // Ads are enabled again, and the user stays on the same unfinished MainActivity.
        assertTrue(App.instance.enabled);
        assertSame(controller.get(), App.instance.currentActivity);
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void premiumUsersNeverWaitForOrSeeAnAd() throws Exception {
        // isUpgraded makes launch go straight to MainActivity, past the offer screen.
        prefs().isUpgraded.set(true);
        Activity reached = AppStart.launch();
        assertEquals(MainActivity.class, reached.getClass());
        ActivityMainBinding binding = (ActivityMainBinding) ((MainActivity) reached).getBinding();
        assertEquals(0, binding.viewGroupAd.getChildCount());
        assertEquals(View.GONE, binding.viewAd.getVisibility());
        // Back from the background: no loading dialog, no app-open ad.
        backToTheForeground();
        // None of the lazy ad holders was ever initialized, so no manager was even created.
        assertFalse(App.instance.lock.isAdded());
        assertFalse(App.instance.interstitialAdManager.isInitialized());
        assertFalse(App.instance.appOpenAdManager.isInitialized());
        assertFalse(App.instance.bannerState.isInitialized());
    }
}
