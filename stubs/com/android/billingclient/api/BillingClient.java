// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClient): no Play Store, no network.
// Connects OK; no purchases are owned; product details have fixed plain prices for the app's product ids; a
// purchase flow starts and ends with USER_CANCELED and buys nothing. Only a test's own call to
// setTestPurchases(true) makes launchBillingFlow report a purchase. It never reads or writes premium.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static volatile boolean testPurchases;
    /**
     * Static, so test purchases outlive any single client and are shared by all clients until
     * setTestPurchases(false) clears them.
     */
    private static final List<Purchase> TEST_OWNED = Collections.synchronizedList(new ArrayList<>());

    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(Builder builder) {
        this.listener = builder.listener;
    }

    /**
     * The context is ignored; the library's build() throws IllegalArgumentException for a null
     * context.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test-only switch: true makes launchBillingFlow buy the first product; false (default) clears test purchases. */
    public static void setTestPurchases(boolean enabled) {
        testPurchases = enabled;
        if (!enabled) {
            TEST_OWNED.clear();
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Sets ready at once, always reports OK and never calls onBillingServiceDisconnected; the
     * library becomes ready only after it binds to the Play service.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails found = ProductDetails.fixed(product.getProductId(), product.getProductType());
            if (found != null) {
                details.add(found);
            }
        }
        post(() -> responseListener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        synchronized (TEST_OWNED) {
            for (Purchase purchase : TEST_OWNED) {
                if (purchase.getProductType().equals(params.getProductType())) {
                    owned.add(purchase);
                }
            }
        }
        post(() -> responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), owned));
    }

    /**
     * Starts nothing on screen. The listener then hears USER_CANCELED with no purchase, unless a test has called
     * setTestPurchases(true): then it hears OK with one purchase of the first product.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // isReady() is not checked here; the library returns an error result when the client is
        // not connected.
        if (testPurchases && !params.getProductDetailsParamsList().isEmpty()) {
            ProductDetails product = params.getProductDetailsParamsList().get(0).getProductDetails();
            Purchase purchase = new Purchase(product.getProductId(), product.getProductType(),
                    "test-token-" + product.getProductId(), System.currentTimeMillis());
            TEST_OWNED.add(purchase);
            post(() -> listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        } else {
            post(() -> listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        }
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (TEST_OWNED) {
            for (Purchase purchase : TEST_OWNED) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledged = true;
                }
            }
        }
        post(() -> responseListener.onAcknowledgePurchaseResponse(BillingResult.of(BillingResponseCode.OK, "")));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        synchronized (TEST_OWNED) {
            TEST_OWNED.removeIf(purchase -> purchase.getPurchaseToken().equals(params.getPurchaseToken()));
        }
        post(() -> responseListener.onConsumeResponse(BillingResult.of(BillingResponseCode.OK, ""), params.getPurchaseToken()));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing, and build() does not require it; the library's build() throws when pending
         * purchases are not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(this);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /**
     * The values match the library, but ITEM_NOT_OWNED (8) and SERVICE_DISCONNECTED (-1) are
     * missing.
     */
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;

        private BillingResponseCode() {
        }
    }
}
