/*
 * Tests the premium offer screen, IAPActivity, as reached on a start without premium and from the
 * main and settings screens. offer() sets prefs so that launch lands on the offer. Tests switch
 * reported purchases with BillingClient.setTestPurchases and ad fill with MobileAds.setTestFill,
 * and tearDown resets both. The checks cover prices taken from the billing manager's purchaseFlow
 * and shown per day, the close button's delay, plan selection, a purchase setting isUpgraded and
 * skuPurchased, every exit reaching MainActivity, interstitial requests counted through
 * failedCount, and BillingHost's restore and update rules.
 */
package authenticator.app.otp.authentication.fa.feature.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.sync.BillingHost;
import app.sync.PurchaseUpdate;
import app.sync.ProductRecord;

import authenticator.app.otp.authentication.fa.AppStart;
import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.MobileAds;

import databinding.ActivityIapBinding;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pricing.DBUtil;

/** The premium offer as the app opens it: first start without premium, and the main screen's premium icon. */
@RunWith(RobolectricTestRunner.class)
public class OfferScreenTest {
    @After
    public void tearDown() {
        // Resets both switches so a purchase or ad fill turned on in one test does not affect the
        // next.
        BillingClient.setTestPurchases(false);
        MobileAds.setTestFill(false);
    }

    /** The second start (language and tutorial done) without premium lands on the offer screen. */
    private static IAPActivity offer() throws Exception {
        // isUpgraded is left unset, so launch stops on the offer; the assertion fails fast if
        // another screen is reached.
        App.instance.prefs.isConfigLanguage.set(true);
        App.instance.prefs.isTutorial.set(true);
        Activity reached = AppStart.launch();
        assertEquals(IAPActivity.class, reached.getClass());
        return (IAPActivity) reached;
    }

    private static ActivityIapBinding views(IAPActivity activity) {
        return (ActivityIapBinding) activity.getBinding();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Finds the pair for the product id and takes the last ProductRecord in its list. It divides
     * that price by perDays and formats it in the record's currency. A yearly 19.99 with perDays
     * 365 gives about 0.0548 before formatting.
     */
    private static String recurringPrice(List<Pair<String, List<ProductRecord>>> prices, String id, float perDays) {
        for (Pair<String, List<ProductRecord>> pair : prices) {
            if (pair.getFirst().equals(id)) {
                ProductRecord last = pair.getSecond().get(pair.getSecond().size() - 1);
                return DBUtil.formatPrice(last.price.floatValue() / perDays, last.currencyCode);
            }
        }
        // Reached only when purchaseFlow has no entry for the id.
        throw new AssertionError("no prices for " + id);
    }

    @Test
    public void offerShowsTheManagersPricesAndTheCloseButtonAfterItsDelay() throws Exception {
        // The start's settling runs past the close delay, so the screen is opened again with the route's intent.
        IAPActivity activity = Robolectric.buildActivity(IAPActivity.class, offer().getIntent()).setup().get();
        // Half a second lets the billing manager publish prices to the new screen.
        idle(500);
        List<Pair<String, List<ProductRecord>>> received = activity.getBillingManager().purchaseFlow.getValue();
        assertNotNull(received);
        assertEquals(activity.getString(R.string.price_year, recurringPrice(received, "buy_year", 1f)),
                views(activity).priceYear.getText().toString());
        assertEquals(activity.getString(R.string.price_day, recurringPrice(received, "buy_year", 365f)),
                views(activity).priceDayOfYear.getText().toString());
        assertEquals(activity.getString(R.string.price_week, recurringPrice(received, "buy_week_trial", 1f)),
                views(activity).priceWeek.getText().toString());
        assertEquals(activity.getString(R.string.price_day, recurringPrice(received, "buy_week_trial", 7f)),
                views(activity).priceDayOfWeek.getText().toString());
        assertTrue(views(activity).priceYear.getText().toString().contains("19.99"));
        // Hidden at 500 ms; after 3500 ms more, 4000 ms from setup, the close button must be
        // VISIBLE.
        assertTrue(views(activity).close.getVisibility() != View.VISIBLE);
        idle(3500);
        assertEquals(View.VISIBLE, views(activity).close.getVisibility());
    }

    @Test
    public void pickingAPlanSelectsItsCardAndContinueText() throws Exception {
        IAPActivity activity = offer();
        idle(500);
        // Before any pick the button reads text_continue. Picking the week trial switches it to
        // start_free_trial and moves the check drawable from year to week, without buying
        // anything.
        assertEquals(activity.getString(R.string.text_continue), views(activity).textContinue.getText().toString());
        views(activity).viewWeek.performClick();
        idle(500);
        assertEquals("buy_week_trial", activity.selectedProduct.getValue());
        assertEquals(activity.getString(R.string.start_free_trial), views(activity).textContinue.getText().toString());
        assertNotNull(views(activity).checkboxWeek.getDrawable());
        assertEquals(null, views(activity).checkboxYear.getDrawable());
        assertFalse(App.instance.prefs.isUpgraded.get());
    }

    @Test
    public void continueUnpaidEndsWithoutPurchaseAndStaysOnTheOffer() throws Exception {
        IAPActivity activity = offer();
        idle(500);
        // Test purchases are off, so the purchase flow reports none: the screen stays, and premium
        // and skuPurchased stay at their defaults.
        views(activity).viewContinue.performClick();
        idle(1000);
        assertFalse(activity.isFinishing());
        assertFalse(App.instance.prefs.isUpgraded.get());
        assertEquals("", App.instance.prefs.skuPurchased.get());
    }

    @Test
    public void aPurchaseTheStandInReportsSetsPremiumAndClosesTheOffer() throws Exception {
        IAPActivity activity = offer();
        idle(500);
        // Turned on after offer(), so the launch sees no purchase. The continue tap then reports
        // buy_year, the product selected when no plan was picked.
        BillingClient.setTestPurchases(true);
        views(activity).viewContinue.performClick();
        idle(1000);
        assertTrue(App.instance.prefs.isUpgraded.get());
        assertEquals("buy_year", App.instance.prefs.skuPurchased.get());
        assertTrue(activity.isFinishing());
        // The gates open: the main screen follows, without its premium icon.
        MainActivity main = (MainActivity) AppStart.settle(activity);
        assertEquals(View.GONE, main.findViewById(R.id.premium).getVisibility());
    }

    @Test
    public void closeBackAndContinueLimitedLeaveTheStartsOfferForTheMainScreen() throws Exception {
        IAPActivity activity = offer();
        // The start's close leads to main. The premium icon stays VISIBLE because nothing was
        // bought.
        views(activity).close.performClick();
        MainActivity main = (MainActivity) AppStart.settle(activity);
        assertEquals(View.VISIBLE, main.findViewById(R.id.premium).getVisibility());

        IAPActivity again = offer();
        views(again).textContinueLimited.performClick();
        assertEquals(MainActivity.class, AppStart.settle(again).getClass());

        IAPActivity third = offer();
        // Back goes through the activity's dispatcher, the same path a system back takes.
        third.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class, AppStart.settle(third).getClass());
        assertFalse(App.instance.prefs.isUpgraded.get());
    }

    /** The start's offer closes through the offer interstitial: asked for without premium (no fill: the main screen follows), never with premium. */
    @Test
    public void closingTheStartsOfferAsksForTheInterstitialUnlessPremium() throws Exception {
        IAPActivity activity = offer();
        // Count before the close. A close without premium asks for one interstitial, and with no
        // fill it still reaches main, one request later.
        int asked = App.instance.ads().failedCount;
        views(activity).close.performClick();
        // The close waits for the ad step instead of finishing at once; settle then runs it
        // through to main.
        assertFalse(activity.isFinishing());
        assertEquals(MainActivity.class, AppStart.settle(activity).getClass());
        assertEquals(asked + 1, App.instance.ads().failedCount);

        IAPActivity paid = offer();
        BillingClient.setTestPurchases(true);
        views(paid).viewContinue.performClick();
        idle(1000);
        assertTrue(paid.isFinishing());
        // The paid path closes without asking, so the count is still asked plus one.
        assertEquals(asked + 1, App.instance.ads().failedCount);
    }

    /** The link under Continue says what it does: it closes the offer (no purchase flow). */
    @Test
    public void theLinkUnderContinueSaysClose() throws Exception {
        IAPActivity activity = offer();
        assertEquals(activity.getString(R.string.close), views(activity).textContinueLimited.getText().toString());
    }

    /** Branch: with the offer-screen ad mode on, back goes through the interstitial (no fill, or a filled one) and still reaches the main screen. */
    @Test
    public void backWithTheOfferAdModeClosesAfterTheAdStep() throws Exception {
        // Gives the active network the internet capability for this test's ad steps.
        android.net.ConnectivityManager network = App.instance.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        IAPActivity noFill = offer();
        // Set after the start, whose remote-config step writes the mode.
        App.instance.abFullSplashOrFullIap = "1";
        noFill.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(noFill.isFinishing());
        assertEquals(MainActivity.class, AppStart.settle(noFill).getClass());

        // From here interstitial requests get a filled ad; the second back must still reach main.
        MobileAds.setTestFill(true);
        IAPActivity filled = offer();
        App.instance.abFullSplashOrFullIap = "1";
        filled.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class, AppStart.settle(filled).getClass());
        assertFalse(App.instance.prefs.isUpgraded.get());
    }

    @Test
    public void termsAndPrivacyOpenTheirPages() throws Exception {
        IAPActivity activity = offer();
        idle(500);
        views(activity).terms.performClick();
        // Terms and privacy start through a chooser. Their inner VIEW intents must carry data, and
        // the two must differ.
        Intent terms = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertNotNull(terms.getData());
        views(activity).privacy.performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertFalse(terms.getData().equals(privacy.getData()));
    }

    @Test
    public void mainScreensPremiumIconOpensTheOffer() throws Exception {
        App.instance.prefs.isConfigLanguage.set(true);
        App.instance.prefs.isTutorial.set(true);
        // Premium is set so launch reaches main directly; its premium icon still opens the offer.
        App.instance.prefs.isUpgraded.set(true);
        MainActivity main = (MainActivity) AppStart.launch();
        main.findViewById(R.id.premium).performClick();
        assertEquals(IAPActivity.class, AppStart.settle(main).getClass());
    }

    @Test
    public void settingsBannerOpensTheOfferAndRestoreOpensTheStoresSubscriptions() throws Exception {
        IAPActivity start = offer();
        views(start).close.performClick();
        MainActivity main = (MainActivity) AppStart.settle(start);
        main.findViewById(R.id.setting).performClick();
        Activity settings = AppStart.settle(main);
        settings.findViewById(R.id.viewPremium).performClick();
        Activity opened = AppStart.settle(settings);
        assertEquals(IAPActivity.class, opened.getClass());
        // Opened from settings, the offer gets IS_FIRST false, unlike the start's offer.
        assertFalse(opened.getIntent().getBooleanExtra("IS_FIRST", false));
        settings.findViewById(R.id.restore).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Restore opens a VIEW intent whose data string contains "subscriptions".
        assertTrue(store.getDataString().contains("subscriptions"));
    }

    /** Rule: a purchase the store still holds is restored when the billing manager starts, as App.onCreate starts it. */
    @Test
    public void anOwnedPurchaseIsRestoredWhenTheManagerStarts() throws Exception {
        IAPActivity activity = offer();
        BillingClient.setTestPurchases(true);
        views(activity).viewContinue.performClick();
        idle(1000);
        assertTrue(App.instance.prefs.isUpgraded.get());
        // Clears premium so only the new BillingHost's start can set it again from the purchase
        // the store still reports.
        App.instance.prefs.isUpgraded.set(false);
        new BillingHost(App.instance, App.instance.prefs).start();
        idle(1000);
        assertTrue(App.instance.prefs.isUpgraded.get());
    }

    /** Rule: nothing but a purchased update sets premium: a pending purchase and one naming no product don't. */
    @Test
    public void onlyAPurchasedUpdateSetsPremium() throws Exception {
        BillingHost manager = App.instance.billingManager;
        // Following the rule above: the first update names buy_year but is pending, and the second
        // names no product. Neither may set premium or skuPurchased.
        manager.apply(new PurchaseUpdate(Collections.singletonList("buy_year"), false, "pending"));
        manager.apply(new PurchaseUpdate(Collections.emptyList(), true, "none"));
        idle(500);
        assertFalse(App.instance.prefs.isUpgraded.get());
        assertEquals("", App.instance.prefs.skuPurchased.get());
    }
}
