/*
 * Implements a one-argument Kotlin function with two behaviours, chosen by label, which each
 * constructor fixes. With label 0, built from a MainActivity, a Boolean result either passes TRUE
 * to the callback or posts a banner load. With label 1, built from an IAPActivity, a
 * ProductDetails argument becomes BillingFlowParams, which are launched through the BillingHost's
 * billing client. The generic fields payload, extra and view hold different types in each mode, so
 * their casts are valid only for the matching label.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import app.sync.BillingHost;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import threading.MainThread;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowLauncher extends Lambda implements Function1 {
    /**
     * Selects the invoke branch: 0 is the banner path, and any other value is the purchase path.
     */
    public final int label;
    public final Object payload;
    public final Object extra;
    public final Activity activity;
    public final Object view;
    public final String productType;

    /**
     * Banner-mode constructor: label 0 makes invoke expect a Boolean and treat payload as the
     * callback, extra as the BannerState and view as the container.
     */
    public BillingFlowLauncher(
            MainActivity mainActivity,
            FrameLayout frameLayout,
            BannerState bannerState,
            String productType,
            Function1 callback) {
        super(1);
        this.label = 0;
        this.payload = callback;
        this.extra = bannerState;
        this.activity = mainActivity;
        this.view = frameLayout;
        this.productType = productType;
    }

    // Mode 0 reports or loads the banner; mode 1 builds the purchase parameters and starts the billing flow.
    @Override
    public final Object invoke(Object value) {
        switch (this.label) {
            case 0:
                // Unboxing throws NullPointerException for a null value and ClassCastException for
                // a non-Boolean.
                boolean success = ((Boolean) value).booleanValue();

                Object callback = this.payload;

                if (success) {
                    ((Function1) callback).invoke(Boolean.TRUE);
                } else {
                    BannerState bannerState = (BannerState) this.extra;

                    ViewGroup container = (ViewGroup) this.view;

                    // On failure the caller's callback is not invoked here; it is wrapped and
                    // handed to the banner loader instead.
                    BannerCallback bannerCallback =
                            new BannerCallback(
                                    0,
                                    (Function1) callback);
                    String type = this.productType;

                    Activity hostActivity = this.activity;

                    // getClass works as a null check, so a null bannerState throws before anything
                    // is posted.
                    bannerState.getClass();
                    MainThread.post(
                            new BannerAdLoader(
                                    hostActivity, container, bannerState, type, bannerCallback));
                }

                return Unit.INSTANCE;

            default:
                ProductDetails product = (ProductDetails) value;

                // A null product skips the billing flow entirely and still returns Unit.
                if (product != null) {
                    ArrayList productParams = new ArrayList();
                    BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder =
                            BillingFlowParams.ProductDetailsParams.newBuilder();
                    productDetailsParamsBuilder.setProductDetails(product);

                    // The one-time offer token is set first when present; for subscriptions the
                    // block below may replace it.
                    if (product.getOneTimePurchaseOfferDetails() != null) {
                        product.getOneTimePurchaseOfferDetails().getClass();
                        String oneTimeOfferToken = product.getOneTimePurchaseOfferDetails().getOfferToken();

                        if (oneTimeOfferToken != null) {
                            productDetailsParamsBuilder.setOfferToken(oneTimeOfferToken);
                        }
                    }

                    // Only the first subscription offer is used: with offers [A, B], A's token is
                    // set, while an empty list makes getOrNull return null and leaves the token as
                    // it was.
                    if (Intrinsics.areEqual(this.productType, "subs")) {
                        List subscriptionOffers = product.getSubscriptionOfferDetails();

                        if (subscriptionOffers != null) {
                            ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails =
                                    (ProductDetails.SubscriptionOfferDetails)
                                            CollectionsKt.getOrNull(subscriptionOffers, 0);

                            if (subscriptionOfferDetails != null) {
                                String offerToken = subscriptionOfferDetails.getOfferToken();

                                // TextUtils.isEmpty is true for null or zero-length strings, so
                                // such a token aborts with IllegalArgumentException before any
                                // flow starts.
                                if (TextUtils.isEmpty(offerToken)) {

                                    throw new IllegalArgumentException(
                                            "offerToken can not be empty");
                                }
                                productDetailsParamsBuilder.setOfferToken(offerToken);
                            }
                        }
                    }

                    // Exactly one ProductDetailsParams entry goes into each launch.
                    productParams.add(productDetailsParamsBuilder.build());

                    BillingFlowParams.Builder purchaseParamsBuilder =
                            BillingFlowParams.newBuilder();
                    purchaseParamsBuilder.setProductDetailsParamsList(new ArrayList(productParams));

                    String accountId = (String) this.payload;

                    if (accountId != null) {
                        purchaseParamsBuilder.setObfuscatedAccountId(accountId);
                    }

                    // This is applied after accountId, so when both are non-null this value is the
                    // one set last on the builder.
                    String alternateAccountId = (String) this.extra;

                    if (alternateAccountId != null) {
                        purchaseParamsBuilder.setObfuscatedAccountId(alternateAccountId);
                    }

                    // In label 1 mode, view holds the BillingHost. The outcome reaches the billing
                    // client's PurchasesUpdatedListener.
                    BillingHost billingHost = (BillingHost) this.view;
                    BillingClient billingClient = billingHost.billingClient;
                    billingClient.launchBillingFlow(this.activity, purchaseParamsBuilder.build());
                }

                // The purchase path always returns Unit. Its outcome reaches callers through the
                // PurchasesUpdatedListener of the billing client.
                return Unit.INSTANCE;
        }
    }

    /**
     * Purchase-mode constructor: label 1 makes invoke treat its argument as ProductDetails, and
     * payload and extra as account id strings.
     */
    public BillingFlowLauncher(
            String productType,
            String accountId,
            String alternateAccountId,
            BillingHost configHost,
            IAPActivity launcher) {
        super(1);
        this.label = 1;

        this.productType = productType;
        this.payload = accountId;
        this.extra = alternateAccountId;
        this.view = configHost;
        this.activity = launcher;
    }
}
