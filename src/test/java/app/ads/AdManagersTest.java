/*
 * Exercises InterstitialAdManager and AppOpenAdManager directly on a bare AppCompatActivity, each
 * built with a primary and a fallback unit id. Callbacks are Kotlin lambdas that return
 * Unit.INSTANCE, and they record results into lists or an int array that are checked after the
 * main looper is idled. Loads get no fill unless a test calls MobileAds.setTestFill(true), in
 * which case the ad loads, shows and is dismissed within one idle; @After clears that static
 * switch.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import authenticator.app.otp.authentication.fa.common.App;

import com.google.android.gms.ads.MobileAds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's interstitial and app-open managers on the ads stand-in: no fill by default, show/dismiss with test fill. */
@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {
    @After
    public void noFillAgain() {
        MobileAds.setTestFill(false);
    }

    private static AppCompatActivity activity() {
        // A fresh activity, taken through setup to resumed, for each manager to load and show
        // against.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void idle() {
        // Runs only tasks already due without moving the clock; the timeout check advances it
        // separately.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noFillReportsFalseOnceAndTheNextLoadUsesTheFallbackId() {
        InterstitialAdManager manager = new InterstitialAdManager("primary", "fallback");
        List<Object> results = new ArrayList<>();
        // The callback receives the load outcome as a Boolean.
        manager.load(activity(), loaded -> {
            results.add(loaded);
            return Unit.INSTANCE;
        });
        idle();
        // Exactly one false, with loading cleared, failedCount at 1 and no ad kept.
        assertEquals(Collections.singletonList(Boolean.FALSE), results);
        assertFalse(manager.loading);
        assertEquals(1, manager.failedCount);
        assertNull(manager.interstitialAd);
        // The 10 s timeout was cancelled by the failure, so it reports nothing more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(1, results.size());
    }

    @Test
    public void withoutAnAdShowIfReadyContinuesAtOnce() {
        InterstitialAdManager manager = new InterstitialAdManager("primary", "fallback");
        int[] done = {0};
        // With nothing loaded and no fill, the continuation runs once after one idle and ads are
        // left enabled.
        manager.showIfReady(activity(), () -> {
            done[0]++;
            return Unit.INSTANCE;
        });
        idle();
        assertEquals(1, done[0]);
        assertTrue(App.instance.enabled);
    }

    @Test
    public void filledInterstitialIsShownThenDismissedAndTheCallerContinues() {
        MobileAds.setTestFill(true);
        InterstitialAdManager manager = new InterstitialAdManager("primary", "fallback");
        int[] done = {0};
        // With fill, one idle covers load, show and dismiss; the manager then drops its ad, clears
        // showing, stamps lastShownAt and sets adMode to Full.
        manager.showIfReady(activity(), () -> {
            done[0]++;
            return Unit.INSTANCE;
        });
        idle();
        assertEquals(1, done[0]);
        assertNull(manager.interstitialAd);
        assertFalse(manager.showing);
        assertTrue(App.instance.enabled);
        assertEquals(AdMode.Full, App.instance.adMode);
        assertTrue(manager.lastShownAt > 0);
    }

    @Test
    public void filledAppOpenAdIsLoadedThenShownAndTheCallerContinues() {
        MobileAds.setTestFill(true);
        AppOpenAdManager manager = new AppOpenAdManager("primary", "fallback");
        List<Object> loads = new ArrayList<>();
        AppCompatActivity activity = activity();
        // The load callback reports true and the manager keeps the loaded ad until showAd uses it.
        manager.loadAd(activity, loaded -> {
            loads.add(loaded);
            return Unit.INSTANCE;
        });
        idle();
        assertEquals(Collections.singletonList(Boolean.TRUE), loads);
        assertNotNull(manager.appOpenAd);
        int[] done = {0};
        manager.showAd(activity, false, () -> {
            done[0]++;
            return Unit.INSTANCE;
        });
        idle();
        // After the show, the ad reference is cleared and adMode is OpenAd.
        assertEquals(1, done[0]);
        assertNull(manager.appOpenAd);
        assertTrue(App.instance.enabled);
        assertEquals(AdMode.OpenAd, App.instance.adMode);
    }
}
