/*
 * Acts as both the billing client's purchase listener and its connection listener. Construction
 * builds the client with this object as listener, and start or resume connect only when the client
 * is not ready. A successful setup queries details of the PRODUCT_IDS subscriptions and the user's
 * existing subscriptions. New store updates and restored purchases both go through apply, which
 * clears loading and may mark premium. launch acts only on ids present in productDetailsMap, and
 * prices reach subscribers through publishPrices and purchaseFlow.
 */
package app.sync;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.ads.BillingFlowLauncher;
import app.async.ConfigTask;
import app.config.AppConfig;

import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import timber.log.Timber;

/**
 * The app's billing manager: connects to the store, loads the offer screen's products and their prices, launches
 * a purchase, and takes the store's purchase updates. Only a purchase the store reports as purchased sets premium.
 */
public final class BillingHost implements PurchasesUpdatedListener, BillingClientStateListener {
    /** The subscriptions the offer screen sells. */
    public static final String[] PRODUCT_IDS = {"buy_year", "buy_week_trial"};

    public final Context context;
    public final AppConfig prefs;
    public final BillingClient billingClient;
    /**
     * Maps product id to loaded details, kept in insertion order; launch looks products up here by
     * id.
     */
    public final LinkedHashMap<String, ProductDetails> productDetailsMap = new LinkedHashMap<>();
    /**
     * Starts false; every apply call and every failed or empty purchase update set it back to
     * false.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    /** Each product's prices, as (product id, price records) pairs. */
    public final BehaviorSubject<List<Pair<String, List<ProductRecord>>>> purchaseFlow = BehaviorSubject.create();
    /**
     * Set by pause and cleared by resume; resume also tries to reconnect.
     */
    public boolean paused;

    public BillingHost(Context context, AppConfig prefs) {
        this.context = context;
        this.prefs = prefs;
        // enablePendingPurchases lets the client deliver purchases not yet completed; such a
        // purchase reaches apply with purchased false.
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    public final void start() {
        connect();
    }

    public final void connect() {
        // Calls startConnection only when the client is not ready, so repeated start or resume
        // calls on a connected client do nothing.
        if (!billingClient.isReady()) {
            billingClient.startConnection(this);
        }
    }

    public final void pause() {
        paused = true;
    }

    public final void resume() {
        paused = false;
        connect();
    }

    /** The billing manager under the name the offer screen uses for launching a purchase. */
    public final BillingHost getPurchaseLauncher() {
        return this;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        notifyResult(result.getResponseCode(), result.getResponseCode() == BillingClient.BillingResponseCode.OK);
        // With no working connection no queries are made; a later resume or start tries to connect
        // again.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Builds one SUBS product entry per id, so both subscriptions are requested in a single
        // query.
        for (String id : PRODUCT_IDS) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                new ConfigTask(this, 0, (kotlin.jvm.functions.Function0<Unit>) () -> Unit.INSTANCE));
        // Runs on every successful setup, so a user who already subscribed is marked premium
        // again; only an OK response is applied, through the same apply as new purchases.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS).build(), (queryResult, purchases) -> {
            if (queryResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                for (Purchase purchase : purchases) {
                    apply(toPurchaseUpdate(purchase));
                }
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
        // A lost connection is only logged; reconnecting waits for the next resume or start.
        notifyResult(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, false);
    }

    public final void notifyResult(int responseCode, boolean ok) {
        Timber.d("Billing response %d (%s)", responseCode, ok ? "ok" : "failed");
    }

    /** Hands the products' prices to the offer screen. */
    public final void publishPrices(java.util.Map<String, List<ProductRecord>> prices) {
        // Copies entries in the map's iteration order. A BehaviorSubject replays its latest value
        // to each new subscriber, so a screen that subscribes late still gets the last prices.
        List<Pair<String, List<ProductRecord>>> pairs = new ArrayList<>();
        for (java.util.Map.Entry<String, List<ProductRecord>> entry : prices.entrySet()) {
            pairs.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        purchaseFlow.onNext(pairs);
    }

    /** Starts the store's purchase flow for a product whose details were loaded; an unknown product does nothing. */
    public final void launch(IAPActivity activity, String productId) {
        ProductDetails details = productDetailsMap.get(productId);
        if (details != null) {
            // Passes the details' own product type, two null arguments, this host and the activity
            // to the launcher, which then runs on the details.
            new BillingFlowLauncher(details.getProductType(), null, null, this, activity).invoke(details);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A failed or cancelled purchase, or a null list, only clears loading; premium is left
        // unchanged.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            loading.setValue(Boolean.FALSE);
            return;
        }
        for (Purchase purchase : purchases) {
            apply(toPurchaseUpdate(purchase));
            // Acknowledges only purchased, not yet acknowledged purchases; pending ones are
            // applied, which clears loading, but are not acknowledged.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), ackResult -> { });
            }
        }
    }

    /** Applies one purchase: only a purchased one sets premium and the product bought. */
    public final void apply(PurchaseUpdate update) {
        loading.setValue(Boolean.FALSE);
        // A pending purchase or one with an empty product list changes nothing, and premium is
        // never cleared here. Example: products [buy_year] with purchased true set isUpgraded to
        // true and skuPurchased to buy_year; only the first id is stored.
        if (update.purchased && !update.productIds.isEmpty()) {
            prefs.isUpgraded.set(Boolean.TRUE);
            prefs.skuPurchased.set(update.productIds.get(0));
        }
    }

    public static PurchaseUpdate toPurchaseUpdate(Purchase purchase) {
        // purchased is true only in the PURCHASED state; a pending purchase gives false.
        return new PurchaseUpdate(purchase.getProducts(), purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED,
                purchase.getPurchaseToken());
    }
}
