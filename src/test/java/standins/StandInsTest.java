/*
 * Robolectric tests of the ads, consent, billing, remote config, messaging, sign-in and Drive
 * classes this build supplies: what each reports, and that asynchronous results arrive through the
 * main looper. Each test records callbacks in a list, idles the main looper, then checks the list.
 * The fill, purchase and sign-in email switches are static on MobileAds, BillingClient and
 * GoogleSignIn, so resetSwitches puts them back after every test. The later tests need no idling
 * because their tasks are already complete.
 */
package standins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInStandInActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Behaviour of the SDK stand-ins in stubs/: no fill, consent granted, unpaid billing, defaults, local sign-in and Drive. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StandInsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetSwitches() {
        // These switches are static and outlive the test object; without this reset, a fill,
        // purchase or email set by one test would carry into the next.
        MobileAds.setTestFill(false);
        BillingClient.setTestPurchases(false);
        GoogleSignIn.setStandInEmail(null);
    }

    private static void idle() {
        // Runs every task currently queued on the main looper, which is where the callbacks are
        // delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interstitialLoadReportsNoFillOnTheMainLooper() {
        List<Object> events = new ArrayList<>();
        InterstitialAd.load(context, "unit", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                events.add(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                events.add(error.getCode() + " " + error.getMessage());
            }
        });
        // Still empty: the result is posted to the looper, not delivered inside load.
        assertTrue(events.isEmpty());
        idle();
        // A single failure entry built from code and message; onAdLoaded was not called.
        assertEquals(Collections.singletonList("3 No fill"), events);
    }

    @Test
    public void testFillLoadsAnAdThatReportsShownThenDismissed() {
        MobileAds.setTestFill(true);
        List<Object> events = new ArrayList<>();
        InterstitialAd.load(context, "unit", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        events.add("shown");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        events.add("dismissed");
                    }
                });
                // show is called from inside onAdLoaded on a freshly set-up activity; both content
                // callbacks arrive during the same idle.
                ad.show(Robolectric.buildActivity(Activity.class).setup().get());
            }
        });
        idle();
        // Shown comes before dismissed, and dismissal needs no user action.
        assertEquals(Arrays.asList("shown", "dismissed"), events);
    }

    @Test
    public void bannerLoadReportsNoFill() {
        List<Integer> codes = new ArrayList<>();
        AdView adView = new AdView(context);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                codes.add(error.getCode());
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
        idle();
        // A banner fails the same way as an interstitial, with the same code.
        assertEquals(Collections.singletonList(3), codes);
    }

    @Test
    public void consentSucceedsAndAdsMayBeRequested() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentInformation info = UserMessagingPlatform.getConsentInformation(activity);
        List<Object> events = new ArrayList<>();
        // The success callback chains into the consent form step; both error listeners add to the
        // same list.
        info.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, events::add),
                events::add);
        idle();
        // The form step reported a null error, and the failure listener was never called.
        assertEquals(Collections.singletonList(null), events);
        assertTrue(info.canRequestAds());
    }

    @Test
    public void billingIsUnpaidAndThePurchaseFlowIsCancelled() {
        List<Object> updates = new ArrayList<>();
        BillingClient client = BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener((result, purchases) -> updates.add(result.getResponseCode() + " " + purchases)).build();
        List<Integer> setup = new ArrayList<>();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                setup.add(result.getResponseCode());
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        List<ProductDetails> details = new ArrayList<>();
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : new String[] {"buy_year", "buy_week_trial"}) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, list) -> details.addAll(list));
        List<Purchase> owned = new ArrayList<>();
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, list) -> owned.addAll(list));
        idle();
        // Setup reported response code 0.
        assertEquals(Collections.singletonList(0), setup);
        // Both requested subscriptions are returned, in the order they were asked for.
        assertEquals(2, details.size());
        ProductDetails.PricingPhase year = details.get(0).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0);
        // Prices are in micros: 19_990_000 / 1_000_000 = 19.99.
        assertEquals(19_990_000L, year.getPriceAmountMicros());
        assertEquals("USD", year.getPriceCurrencyCode());
        // No purchase is owned by default.
        assertTrue(owned.isEmpty());

        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details.get(0))
                        .setOfferToken(details.get(0).getSubscriptionOfferDetails().get(0).getOfferToken()).build())).build();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Launching returns code 0 at once; the outcome arrives later through the purchases
        // listener.
        assertEquals(0, client.launchBillingFlow(activity, params).getResponseCode());
        idle();
        // Code 1 with a null list, the cancelled result, is the only update so far.
        assertEquals(Collections.singletonList("1 null"), updates);

        // With test purchases on, the same flow reports success and a non-empty list.
        BillingClient.setTestPurchases(true);
        client.launchBillingFlow(activity, params);
        idle();
        // Index 1, because the first launch's update is still at index 0.
        assertTrue(updates.get(1).toString().startsWith("0 ["));
    }

    @Test
    public void remoteConfigGivesDefaultsAndTokenIsLocal() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("timeLoadingAds", 1500L);
        // The defaults are applied without waiting on the returned task, as the read further down
        // relies on.
        config.setDefaultsAsync(defaults);
        Task<Boolean> fetch = config.fetchAndActivate();
        // The fetch task is already successful without idling the looper.
        assertTrue(fetch.isSuccessful());
        // Keys with no default give the type's default: false, the empty string and 0.
        assertFalse(config.getBoolean("isAllAds_v27_12_2024"));
        assertEquals("", config.getString("abFullSplashOrFullIap_v27_12_2024"));
        assertEquals(1500L, config.getLong("timeLoadingAds"));
        assertEquals(0L, config.getLong("timeDismissLoadingAds"));
        // The token task is already complete, so getResult can be called directly.
        assertEquals(FirebaseMessaging.LOCAL_TOKEN, FirebaseMessaging.getInstance().getToken().getResult());
        // The real firebase-common: without google-services values it initialises nothing and returns null.
        assertNull(FirebaseApp.initializeApp(context));
    }

    @Test
    public void signInGivesTheConfiguredLocalAccountAndDriveKeepsFilesLocally() throws Exception {
        GoogleSignIn.setStandInEmail("tester@example.org");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleSignInClient client = GoogleSignIn.getClient(host, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        Intent intent = client.getSignInIntent();
        // Building this activity from the client's sign-in intent runs the sign-in; the result
        // code and result intent are set during setup.
        SignInStandInActivity screen = Robolectric.buildActivity(SignInStandInActivity.class, intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Task<GoogleSignInAccount> result = GoogleSignIn.getSignedInAccountFromIntent(shadowOf(screen).getResultIntent());
        assertEquals("tester@example.org", result.getResult().getEmail());
        assertEquals("tester@example.org", GoogleSignIn.getLastSignedInAccount(context).getEmail());
        // A null intent gives a failed task instead of an exception.
        assertFalse(GoogleSignIn.getSignedInAccountFromIntent(null).isSuccessful());

        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context, Collections.singleton(DriveScopes.DRIVE_APPDATA))
                .setSelectedAccount(result.getResult().getAccount());
        // No transport or JSON factory is passed; files are kept under the app's storage, as the
        // directory check below shows.
        Drive drive = new Drive.Builder(null, null, credential).setApplicationName("test").build();
        java.io.File upload = new java.io.File(context.getCacheDir(), "backup.json");
        try (FileOutputStream out = new FileOutputStream(upload)) {
            out.write("{\"items\":[]}".getBytes(StandardCharsets.UTF_8));
        }
        File created = drive.files().create(new File().setName("backup.json").setParents(Collections.singletonList("appDataFolder")),
                new FileContent("application/json", upload)).setFields("id").execute();
        // Listing the app data space finds just the one upload.
        assertEquals(1, drive.files().list().setSpaces("appDataFolder").execute().getFiles().size());
        assertEquals("backup.json", drive.files().get(created.getId()).execute().getName());
        ByteArrayOutputStream downloaded = new ByteArrayOutputStream();
        drive.files().get(created.getId()).executeMediaAndDownloadTo(downloaded);
        assertEquals("{\"items\":[]}", downloaded.toString("UTF-8"));
        // Files are stored under the app's files directory, in one folder per signed-in account.
        assertTrue(new java.io.File(context.getFilesDir(), "drive-appdata/tester@example.org").isDirectory());
        drive.files().delete(created.getId()).execute();
        // After the delete, a listing with no space filter is empty.
        assertTrue(drive.files().list().execute().getFiles().isEmpty());

        client.signOut();
        // signOut clears the last signed-in account straight away.
        assertNull(GoogleSignIn.getLastSignedInAccount(context));
    }
}
