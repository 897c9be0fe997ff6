package app.ads;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import runtime.ContinuationImpl;

import app.sync.BillingHost;

import billing.BillingLogs;
import billing.BillingResponses;
import billing.BillingClient;
import billing.BillingFlowParams;
import billing.BillingResult;
import billing.FeatureSupport;
import billing.OldPurchaseInfo;
import billing.ProductConfig;
import billing.ProductDetails;
import billing.ProductDetailsParams;
import billing.PurchaseCallable;
import billing.PurchaseParamsBuilder;
import billing.SkuDetailsCallable;
import billing.SubscriptionOfferDetails;

import builders.ParamsBuilderHelper;
import builders.ProductDetailsParamsBuilder;

import purchase.SubscriptionUpdateParams;

import utils.ActivityUtils;

import checks.Assertions;

import functions.Function1;

import core.Unit;

import lang.Intrinsics;
import lang.CollectionUtils;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One object serves two unrelated jobs, chosen by the constructor. Label 0 handles a banner result
 * and label 1 launches a purchase. The fields payload, extra, view and activity hold different
 * types in each mode, so the casts in invoke only succeed for the mode the instance was built in.
 * label is final, so the mode never changes.
 */
public final class BillingFlowLauncher extends ContinuationImpl implements Function1 {
    public final int label;
    public final Object payload;
    public final Object extra;
    public final Activity activity;
    public final Object view;
    public final String productType;

    /**
     * In label 0 mode, payload is the Function1 callback, extra is the BannerState and view is the
     * FrameLayout that receives the banner.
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
        // Any label other than 0 takes the purchase path. Only the two constructors set label, to
        // 0 or 1.
        switch (this.label) {
            case 0:
                // value must be a non-null Boolean here; a null would throw on unboxing.
                boolean success = ((Boolean) value).booleanValue();

                Object callback = this.payload;

                // On success the callback only hears TRUE. On failure the same callback is handed
                // to BannerCallback, so it still gets the outcome of the banner load.
                if (success) {
                    ((Function1) callback).invoke(Boolean.TRUE);
                } else {
                    BannerState bannerState = (BannerState) this.extra;

                    ViewGroup container = (ViewGroup) this.view;

                    BannerCallback bannerCallback =
                            new BannerCallback(
                                    0,
                                    (Function1) callback);
                    String type = this.productType;

                    Activity hostActivity = this.activity;

                    // Throws NullPointerException when bannerState is null, before any loader is
                    // queued.
                    bannerState.getClass();
                    ActivityUtils.execute(
                            new BannerAdLoader(
                                    hostActivity, container, bannerState, type, bannerCallback));
                }

                return Unit.INSTANCE;

            default:
                ProductDetails product = (ProductDetails) value;

                // A null product ends the call with Unit and starts nothing.
                if (product != null) {
                    ArrayList productParams = new ArrayList();
                    ProductDetailsParamsBuilder productDetailsParamsBuilder =
                            new ProductDetailsParamsBuilder((ParamsBuilderHelper) null);
                    productDetailsParamsBuilder.productDetails = product;

                    // The one-time offer token is set first. For "subs", the first subscription
                    // offer's token below replaces it.
                    if (product.getOneTimeOffer() != null) {
                        product.getOneTimeOffer().getClass();
                        String oneTimeOfferToken = product.getOneTimeOffer().offerToken;

                        if (oneTimeOfferToken != null) {
                            productDetailsParamsBuilder.offerToken = oneTimeOfferToken;
                        }
                    }

                    // Only the first subscription offer is used. An empty subscription offer list
                    // leaves the earlier token in place.
                    if (Intrinsics.areEqual(this.productType, "subs")) {
                        ArrayList subscriptionOffers = product.subscriptionOffers;

                        if (subscriptionOffers != null) {
                            SubscriptionOfferDetails subscriptionOfferDetails =
                                    (SubscriptionOfferDetails)
                                            CollectionUtils.getOrNull(0, subscriptionOffers);

                            if (subscriptionOfferDetails != null) {
                                String offerToken = subscriptionOfferDetails.offerToken;

                                // A first offer that exists but has an empty or null token is
                                // rejected rather than sent.
                                if (TextUtils.isEmpty(offerToken)) {

                                    throw new IllegalArgumentException(
                                            "offerToken can not be empty");
                                }
                                productDetailsParamsBuilder.offerToken = offerToken;
                            }
                        }
                    }

                    if (productDetailsParamsBuilder.productDetails == null) {
                        throw new NullPointerException(
                                "ProductDetails is required for constructing ProductDetailsParams.");
                    }

                    // Any product carrying subscription offers needs a token, even when
                    // productType is not "subs". In that case the token can only come from the
                    // one-time offer.
                    if (((ProductDetails) productDetailsParamsBuilder.productDetails).subscriptionOffers != null
                            && (String) productDetailsParamsBuilder.offerToken == null) {
                        throw new NullPointerException(
                                "offerToken is required for constructing ProductDetailsParams for"
                                        + " subscriptions.");
                    }

                    productParams.add(new ProductDetailsParams(productDetailsParamsBuilder));

                    PurchaseParamsBuilder purchaseParamsBuilder =
                            new PurchaseParamsBuilder(0);
                    purchaseParamsBuilder.productDetailsParamsList = new ArrayList(productParams);

                    // Both ids write the same field. When both are non-null, the alternate id wins
                    // because it is assigned last.
                    String accountId = (String) this.payload;

                    if (accountId != null) {
                        purchaseParamsBuilder.accountId = accountId;
                    }

                    String alternateAccountId = (String) this.extra;

                    if (alternateAccountId != null) {
                        purchaseParamsBuilder.accountId = alternateAccountId;
                    }

                    // The two sources are exclusive. If neither is non-empty, the call fails at
                    // the bottom with "Details of the products must be provided". If both are
                    // non-empty, it fails just below.
                    boolean hasSkuDetails = ((ArrayList) purchaseParamsBuilder.skuDetailsList) != null
                                    && !((ArrayList) purchaseParamsBuilder.skuDetailsList).isEmpty();
                    boolean hasProductParams = ((List) purchaseParamsBuilder.productDetailsParamsList) != null
                                    && !((List) purchaseParamsBuilder.productDetailsParamsList).isEmpty();

                    if (hasSkuDetails || hasProductParams) {

                        if (hasSkuDetails && hasProductParams) {

                            throw new IllegalArgumentException(
                                    "Set SkuDetails or ProductDetailsParams, not both.");
                        }

                        if (hasSkuDetails) {

                            if (((ArrayList) purchaseParamsBuilder.skuDetailsList).contains(null)) {
                                throw new IllegalArgumentException("SKU cannot be null.");
                            }

                            if (((ArrayList) purchaseParamsBuilder.skuDetailsList).size() > 1) {
                                Assertions.check(((ArrayList) purchaseParamsBuilder.skuDetailsList).get(0));
                                throw null;
                            }
                        } else {
                            // The first entry is the reference for product type and package name;
                            // every later entry is compared with it.
                            ProductDetailsParams productDetailsParams =
                                    (ProductDetailsParams)
                                            ((List) purchaseParamsBuilder.productDetailsParamsList).get(0);

                            for (int i = 0; i < ((List) purchaseParamsBuilder.productDetailsParamsList).size(); i++) {
                                ProductDetailsParams currentParams =
                                        (ProductDetailsParams)
                                                ((List) purchaseParamsBuilder.productDetailsParamsList).get(i);

                                if (currentParams == null) {
                                    throw new IllegalArgumentException(
                                            "ProductDetailsParams cannot be null.");
                                }

                                // Entry 0 is skipped since it is the reference. A later entry may
                                // differ in type only if it is "play_pass_subs".
                                if (i != 0) {
                                    ProductDetails productDetails = currentParams.productDetails;

                                    if (!productDetails.productType.equals(productDetailsParams.productDetails.productType)
                                            && !productDetails.productType.equals("play_pass_subs")) {

                                        throw new IllegalArgumentException(
                                                "All products should have same ProductType.");
                                    }
                                }
                            }

                            String packageName =
                                    productDetailsParams.productDetails.json.optString("packageName");

                            Iterator paramsIterator = ((List) purchaseParamsBuilder.productDetailsParamsList).iterator();

                            // The loop also visits entry 0, which matches itself. If either side
                            // is "play_pass_subs", the package comparison is skipped.
                            while (paramsIterator.hasNext()) {
                                ProductDetailsParams otherParams =
                                        (ProductDetailsParams) paramsIterator.next();

                                if (!productDetailsParams
                                                .productDetails.productType.equals("play_pass_subs")
                                        && !otherParams
                                                .productDetails.productType.equals("play_pass_subs")
                                        && !packageName.equals(
                                                otherParams
                                                        .productDetails.json.optString("packageName"))) {

                                    throw new IllegalArgumentException(
                                            "All products must have the same package name.");
                                }
                            }
                        }

                        BillingFlowParams billingFlowParams = new BillingFlowParams(0);

                        if (hasSkuDetails) {
                            Assertions.check(((ArrayList) purchaseParamsBuilder.skuDetailsList).get(0));
                            throw null;
                        }

                        // True only on the product path when the first product's JSON has a
                        // non-empty packageName. It then counts as an extra parameter in the
                        // support check below.
                        billingFlowParams.hasPackageName =
                                hasProductParams
                                        && !((ProductDetailsParams)
                                                        ((List) purchaseParamsBuilder.productDetailsParamsList)
                                                                .get(0))
                                                .productDetails
                                                .json
                                                .optString("packageName")
                                                .isEmpty();

                        billingFlowParams.accountId = (String) purchaseParamsBuilder.accountId;
                        billingFlowParams.profileId = (String) purchaseParamsBuilder.profileId;

                        // subscriptionUpdate is read without a null check, so the builder must
                        // hold one before this point.
                        OldPurchaseInfo oldPurchaseInfo = (OldPurchaseInfo) purchaseParamsBuilder.subscriptionUpdate;

                        // TextUtils.isEmpty(null) is true, so the second operand is always false
                        // and hasOldPurchase depends on the token alone.
                        boolean hasOldPurchase =
                                (!TextUtils.isEmpty((String) oldPurchaseInfo.oldPurchaseToken)
                                        || !TextUtils.isEmpty(null));
                        boolean hasExternalTransaction =
                                !TextUtils.isEmpty((String) oldPurchaseInfo.externalTransactionId);

                        // The old token and the external transaction id are exclusive; setting
                        // both leads to the else branch that throws. Setting neither is allowed
                        // only when the update info is marked optional.
                        if (!hasOldPurchase || !hasExternalTransaction) {

                            if (!oldPurchaseInfo.optional && !hasOldPurchase && !hasExternalTransaction) {
                                throw new IllegalArgumentException(
                                        "Old SKU purchase information(token/id) or original"
                                                + " external transaction id must be provided.");
                            }

                            // The bundle keys below read the old token, replacementMode and
                            // external id from this object, not from the builder.
                            SubscriptionUpdateParams subscriptionUpdateParams =
                                    new SubscriptionUpdateParams();
                            subscriptionUpdateParams.oldPurchaseToken = (String) oldPurchaseInfo.oldPurchaseToken;
                            subscriptionUpdateParams.replacementMode = oldPurchaseInfo.replacementMode;
                            subscriptionUpdateParams.externalTransactionId =
                                    (String) oldPurchaseInfo.externalTransactionId;
                            billingFlowParams.subscriptionUpdateParams = subscriptionUpdateParams;

                            // The flow params get their own list, empty when the builder has none,
                            // so later reads need no null check.
                            ArrayList skuDetails = (ArrayList) purchaseParamsBuilder.skuDetailsList;

                            if (skuDetails != null) {
                                billingFlowParams.skuDetailsList = new ArrayList(skuDetails);
                            } else {
                                billingFlowParams.skuDetailsList = new ArrayList();
                            }

                            billingFlowParams.personalizedOffer = purchaseParamsBuilder.personalizedOffer;

                            List paramsList = (List) purchaseParamsBuilder.productDetailsParamsList;
                            com.google.android.gms.internal.play_billing.f_2 productParamsList;

                            if (paramsList != null) {
                                productParamsList =
                                        com.google.android.gms.internal.play_billing.f_2.x(paramsList);
                            } else {
                                com.google.android.gms.internal.play_billing.d_2 listHolder =
                                        com.google.android.gms
                                                .internal
                                                .play_billing
                                                .f_2
                                                .y;
                                productParamsList =
                                        com.google.android.gms.internal.play_billing.j_2.B;
                            }

                            billingFlowParams.productDetailsParamsList = productParamsList;

                            // In label 1 mode, view holds the BillingHost. An unset client throws
                            // before any connection check.
                            BillingHost billingHost = (BillingHost) this.view;
                            BillingClient billingClient = billingHost.billingClient;

                            if (billingClient == null) {
                                Intrinsics.throwUninitialized("mBillingClient");
                                throw null;
                            }

                            Activity hostActivity = this.activity;

                            // With no connection or no connection config, the failure is only
                            // logged. deliverResult is not called on these two paths.
                            if (billingClient.connection == null) {
                                BillingResult billingResult = BillingResponses.CLIENT_NOT_CONNECTED;
                                billingClient.log(
                                        BillingLogs.buildBillingLog(12, 2, billingResult));
                            } else if (((ProductConfig) billingClient.connection.config) == null) {
                                BillingResult billingResult = BillingResponses.CLIENT_NOT_CONNECTED;
                                billingClient.log(
                                        BillingLogs.buildBillingLog(12, 2, billingResult));
                            } else {
                                // Every failing branch below assigns result and falls through to
                                // the single deliverResult at the end. Paths that deliver a result
                                // or start the buy screen themselves return early.
                                BillingResult result;

                                if (!billingClient.isReady()) {
                                    result = BillingResponses.SERVICE_DISCONNECTED;
                                    billingClient.log(BillingLogs.buildBillingLog(2, 2, result));
                                } else {
                                    ArrayList skuDetailsList = new ArrayList();

                                    skuDetailsList.addAll((ArrayList) billingFlowParams.skuDetailsList);

                                    com.google.android.gms.internal.play_billing.f_2 productList =
                                            (com.google.android.gms.internal.play_billing.f_2)
                                                    billingFlowParams.productDetailsParamsList;

                                    Iterator skuIterator = skuDetailsList.iterator();
                                    Assertions.check(skuIterator.hasNext() ? skuIterator.next() : null);

                                    Iterator productIterator = productList.iterator();
                                    ProductDetailsParams productParam = (ProductDetailsParams) (productIterator.hasNext() ? productIterator.next() : null);
                                    ProductDetails productDetails = productParam.productDetails;
                                    // The first product's id and type are sent as the main item.
                                    // The others travel in the bundle as additional SKUs.
                                    String productId = productDetails.productId;
                                    String productTypeStr = productDetails.productType;

                                    // Support checks run in a fixed order and the first failing
                                    // one decides result: subscriptions, extra params, multi-item,
                                    // then product details.
                                    if (productTypeStr.equals("subs")
                                            && !billingClient.subscriptionsSupported) {
                                        com.google.android.gms.internal.play_billing.r_2.e(
                                                "BillingClient",
                                                "Current client doesn't support subscriptions.");
                                        result = BillingResponses.SUBSCRIPTIONS_NOT_SUPPORTED;
                                        billingClient.log(BillingLogs.buildBillingLog(9, 2, result));
                                    } else {
                                        // Any of these being set requires extraParamsSupported. A
                                        // non-zero replacementMode, or a first product with a
                                        // package name, is enough on its own.
                                        boolean hasExtraParams =
                                                (billingFlowParams.accountId != null)
                                                        || billingFlowParams.profileId != null
                                                        || ((SubscriptionUpdateParams)
                                                                                        billingFlowParams
                                                                                                .subscriptionUpdateParams)
                                                                        .externalTransactionId
                                                                != null
                                                        || ((SubscriptionUpdateParams)
                                                                                billingFlowParams
                                                                                        .subscriptionUpdateParams)
                                                                        .replacementMode
                                                                != 0
                                                        || billingFlowParams.hasPackageName
                                                        || billingFlowParams.personalizedOffer;

                                        if (hasExtraParams
                                                && !billingClient.extraParamsSupported) {
                                            com.google.android.gms.internal.play_billing.r_2.e(
                                                    "BillingClient",
                                                    "Current client doesn't support extra params for"
                                                            + " buy intent.");
                                            result = BillingResponses.EXTRA_PARAMS_NOT_SUPPORTED;
                                            billingClient.log(BillingLogs.buildBillingLog(18, 2, result));
                                        } else if (skuDetailsList
                                                        .size()
                                                > 1
                                                && !billingClient.multiItemSupported) {
                                            com.google.android.gms.internal.play_billing.r_2.e(
                                                    "BillingClient",
                                                    "Current client doesn't support multi-item purchases.");
                                            result = BillingResponses.MULTI_ITEM_NOT_SUPPORTED;
                                            billingClient.log(BillingLogs.buildBillingLog(19, 2, result));
                                        } else if (productList.isEmpty()
                                                || billingClient.productDetailsSupported) {
                                            // Stays true unless the first product has no package
                                            // name; it gates apiVersion 15 below.
                                            boolean hasSkuPackageName = true;
                                            Future future;
                                            int failureCode;

                                            // Without extra-param support, only product id and
                                            // type are sent through SkuDetailsCallable, and none
                                            // of the bundle fields below are used.
                                            if (billingClient.extraParamsSupported) {

                                                Bundle bundle = new Bundle();
                                                boolean pendingPurchasesSupported = billingClient.pendingPurchasesSupported;
                                                boolean pendingSubscriptionsSupported =
                                                        billingClient.pendingSubscriptionsSupported;
                                                FeatureSupport featureSupport =
                                                        billingClient.pendingPurchasesParams;
                                                boolean oneTimeEnabled = featureSupport.oneTimeEnabled;
                                                boolean subscriptionsEnabled = featureSupport.subscriptionsEnabled;
                                                boolean alternativeBilling = billingClient.alternativeBillingEnabled;
                                                String libraryVersion = billingClient.libraryVersion;

                                                bundle.putString(
                                                        "playBillingLibraryVersion", libraryVersion);

                                                Object updateParams = billingFlowParams.subscriptionUpdateParams;

                                                // Zero means no replacement mode, so the key is left
                                                // out rather than sent as zero.
                                                if (((SubscriptionUpdateParams) updateParams).replacementMode
                                                        != 0) {
                                                    bundle.putInt(
                                                            "prorationMode",
                                                            ((SubscriptionUpdateParams) updateParams)
                                                                    .replacementMode);
                                                }

                                                if (!TextUtils.isEmpty(
                                                        billingFlowParams.getAccountId())) {
                                                    bundle.putString(
                                                            "accountId",
                                                            billingFlowParams.getAccountId());
                                                }

                                                if (!TextUtils.isEmpty(
                                                        billingFlowParams.profileId)) {
                                                    bundle.putString(
                                                            "obfuscatedProfileId",
                                                            billingFlowParams.profileId);
                                                }

                                                if (billingFlowParams.personalizedOffer) {
                                                    bundle.putBoolean(
                                                            "isOfferPersonalizedByDeveloper",
                                                            true);
                                                }

                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putStringArrayList(
                                                            "skusToReplace",
                                                            new ArrayList(Arrays.asList((String) null)));
                                                }

                                                if (!TextUtils.isEmpty(
                                                        (String) ((SubscriptionUpdateParams)
                                                                        billingFlowParams.subscriptionUpdateParams)
                                                                .oldPurchaseToken)) {
                                                    bundle.putString(
                                                            "oldSkuPurchaseToken",
                                                            (String) ((SubscriptionUpdateParams)
                                                                            billingFlowParams
                                                                                    .subscriptionUpdateParams)
                                                                    .oldPurchaseToken);
                                                }

                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("oldSkuPurchaseId", null);
                                                }

                                                if (!TextUtils.isEmpty(
                                                        (String) ((SubscriptionUpdateParams)
                                                                        billingFlowParams.subscriptionUpdateParams)
                                                                .externalTransactionId)) {
                                                    bundle.putString(
                                                            "originalExternalTransactionId",
                                                            (String) ((SubscriptionUpdateParams)
                                                                            billingFlowParams
                                                                                    .subscriptionUpdateParams)
                                                                    .externalTransactionId);
                                                }

                                                if (!TextUtils.isEmpty(null)) {
                                                    bundle.putString("paymentsPurchaseParams", null);
                                                }

                                                // Pending purchases are requested only when the
                                                // client supports them and the matching feature flag
                                                // is enabled. The one-time and subscription flags
                                                // are independent.
                                                if (pendingPurchasesSupported && oneTimeEnabled) {
                                                    bundle.putBoolean("enablePendingPurchases", true);
                                                }

                                                if (pendingSubscriptionsSupported && subscriptionsEnabled) {
                                                    bundle.putBoolean(
                                                            "enablePendingPurchaseForSubscriptions",
                                                            true);
                                                }

                                                if (alternativeBilling) {
                                                    bundle.putBoolean(
                                                            "enableAlternativeBilling", true);
                                                }

                                                if (!skuDetailsList.isEmpty()) {
                                                    ArrayList skuDetailsTokens = new ArrayList();
                                                    new ArrayList();
                                                    new ArrayList();
                                                    new ArrayList();
                                                    new ArrayList();

                                                    Iterator skuDetailsIterator = skuDetailsList.iterator();
                                                    if (skuDetailsIterator.hasNext()) {
                                                        Assertions.check(skuDetailsIterator.next());
                                                        throw null;
                                                    }

                                                    if (!skuDetailsTokens.isEmpty()) {
                                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                    }

                                                    if (skuDetailsList.size() > 1) {
                                                        ArrayList additionalSkus =
                                                                new ArrayList(
                                                                        skuDetailsList.size()
                                                                                - 1);
                                                        ArrayList additionalSkuTypes =
                                                                new ArrayList(
                                                                        skuDetailsList.size()
                                                                                - 1);

                                                        for (int i = 1;
                                                                i < skuDetailsList.size();
                                                                i++) {
                                                            Assertions.check(skuDetailsList.get(i));
                                                            throw null;
                                                        }

                                                        bundle.putStringArrayList(
                                                                "additionalSkus", additionalSkus);
                                                        bundle.putStringArrayList(
                                                                "additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                } else {
                                                    // productList must be non-empty here. A size of 0
                                                    // gives capacity -1, and the ArrayList constructor
                                                    // throws IllegalArgumentException for that. With
                                                    // three products, entry 0 is sent as productId and
                                                    // entries 1 and 2 fill these two lists.
                                                    ArrayList additionalSkus =
                                                            new ArrayList(productList.size() - 1);
                                                    ArrayList additionalSkuTypes =
                                                            new ArrayList(productList.size() - 1);
                                                    ArrayList detailsTokens = new ArrayList();
                                                    ArrayList offerTokens = new ArrayList();
                                                    ArrayList serializedDocIds = new ArrayList();
                                                    int index = 0;

                                                    while (index < productList.size()) {
                                                        ProductDetailsParams productDetailsParams = (ProductDetailsParams) productList.get(index);
                                                        ProductDetails paramDetails =
                                                                productDetailsParams
                                                                        .productDetails;
                                                        String detailsToken = paramDetails.detailsToken;

                                                        // Empty details tokens are skipped, so detailsTokens
                                                        // may be shorter than productList.
                                                        if (!detailsToken.isEmpty()) {
                                                            detailsTokens.add(detailsToken);
                                                        }

                                                        // One offer token is added per product, null
                                                        // included, so positions stay aligned with
                                                        // productList order.
                                                        offerTokens.add(productDetailsParams.offerToken);

                                                        if (!TextUtils.isEmpty(
                                                                paramDetails.serializedDocId)) {
                                                            serializedDocIds.add(
                                                                    paramDetails
                                                                            .serializedDocId);
                                                        }

                                                        if (index > 0) {
                                                            additionalSkus.add(
                                                                    ((ProductDetailsParams)
                                                                                    productList
                                                                                            .get(
                                                                                                    index))
                                                                            .productDetails
                                                                            .productId);
                                                            additionalSkuTypes.add(
                                                                    ((ProductDetailsParams)
                                                                                    productList
                                                                                            .get(
                                                                                                    index))
                                                                            .productDetails
                                                                            .productType);
                                                        }

                                                        index++;
                                                    }

                                                    // This key is always present on the product path, so
                                                    // the offer-token support check below applies to
                                                    // every product purchase.
                                                    bundle.putStringArrayList(
                                                            "SKU_OFFER_ID_TOKEN_LIST",
                                                            offerTokens);

                                                    if (!detailsTokens.isEmpty()) {
                                                        bundle.putStringArrayList(
                                                                "skuDetailsTokens", detailsTokens);
                                                    }

                                                    if (!serializedDocIds.isEmpty()) {
                                                        bundle.putStringArrayList(
                                                                "SKU_SERIALIZED_DOCID_LIST",
                                                                serializedDocIds);
                                                    }

                                                    if (!additionalSkus.isEmpty()) {
                                                        bundle.putStringArrayList(
                                                                "additionalSkus", additionalSkus);
                                                        bundle.putStringArrayList(
                                                                "additionalSkuTypes", additionalSkuTypes);
                                                    }
                                                }

                                                // This failure delivers its own result and returns,
                                                // skipping the shared deliverResult.
                                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")
                                                        && !billingClient.offerTokensSupported) {
                                                    result = BillingResponses.OFFER_TOKEN_NOT_SUPPORTED;
                                                    billingClient.log(BillingLogs.buildBillingLog(21, 2, result));
                                                    billingClient.deliverResult(result);
                                                    return Unit.INSTANCE;
                                                } else {

                                                    if (!TextUtils.isEmpty(
                                                            productParam
                                                                    .productDetails
                                                                    .json
                                                                    .optString("packageName"))) {
                                                        bundle.putString(
                                                                "skuPackageName",
                                                                productParam
                                                                        .productDetails.json.optString(
                                                                                "packageName"));
                                                    } else {
                                                        hasSkuPackageName = false;
                                                    }

                                                    if (!TextUtils.isEmpty(null)) {
                                                        bundle.putString("accountName", null);
                                                    }

                                                    Intent intent = hostActivity.getIntent();

                                                    // A null intent is only logged; the purchase still
                                                    // goes ahead without proxy details.
                                                    if (intent == null) {
                                                        com.google.android.gms.internal.play_billing.r_2.e(
                                                                "BillingClient",
                                                                "Activity's intent is null.");
                                                    } else if (!TextUtils.isEmpty(
                                                            intent.getStringExtra("PROXY_PACKAGE"))) {
                                                        String stringExtra =
                                                                intent.getStringExtra(
                                                                        "PROXY_PACKAGE");
                                                        bundle.putString("proxyPackage", stringExtra);
                                                        try {
                                                            bundle.putString(
                                                                    "proxyPackageVersion",
                                                                    billingClient
                                                                            .context
                                                                            .getPackageManager()
                                                                            .getPackageInfo(
                                                                                    stringExtra,
                                                                                    0)
                                                                            .versionName);
                                                        } catch (PackageManager.NameNotFoundException notFound) {
                                                            // A missing proxy package is recorded as text
                                                            // instead of failing the launch.
                                                            bundle.putString(
                                                                    "proxyPackageVersion",
                                                                    "package not found");
                                                        }
                                                    }

                                                    // First match wins: 17 for product details, 15 for a
                                                    // known package name, 9 for pending purchases, else
                                                    // 6. For example, productDetailsSupported false,
                                                    // packageNameSupported true and a non-empty
                                                    // packageName give 15.
                                                    int apiVersion = 6;

                                                    if (billingClient.productDetailsSupported
                                                            && !productList.isEmpty()) {
                                                        apiVersion = 17;
                                                    } else if (billingClient.packageNameSupported
                                                            && hasSkuPackageName) {
                                                        apiVersion = 15;
                                                    } else if (pendingPurchasesSupported) {
                                                        apiVersion = 9;
                                                    }

                                                    // The request waits up to 5000 ms. A null future is
                                                    // treated below as a disconnected service.
                                                    future =
                                                            billingClient.submit(
                                                                    new PurchaseCallable(
                                                                            billingClient,
                                                                            apiVersion,
                                                                            productId,
                                                                            productTypeStr,
                                                                            billingFlowParams,
                                                                            bundle),
                                                                    5000L,
                                                                    null,
                                                                    billingClient.handler);
                                                    // failureCode tags the log only when no response
                                                    // bundle came back: 78 for this path, 80 for the SKU
                                                    // details path.
                                                    failureCode = 78;
                                                }
                                            } else {

                                                future =
                                                        billingClient.submit(
                                                                new SkuDetailsCallable(
                                                                        billingClient,
                                                                        productId,
                                                                        productTypeStr,
                                                                        3),
                                                                5000L,
                                                                null,
                                                                billingClient.handler);
                                                failureCode = 80;
                                            }

                                            try {

                                                if (future != null) {
                                                    // get blocks the calling thread for up to 5000 ms. A
                                                    // timeout or cancellation lands in the first catch;
                                                    // any other exception goes to the second.
                                                    Bundle responseBundle =
                                                            (Bundle)
                                                                    future.get(
                                                                            5000L,
                                                                            TimeUnit
                                                                                    .MILLISECONDS);
                                                    int responseCode =
                                                            com.google.android.gms.internal.play_billing.r_2.a(
                                                                    "BillingClient", responseBundle);
                                                    String debugMessage =
                                                            com.google.android.gms.internal.play_billing.r_2.c(
                                                                    "BillingClient", responseBundle);

                                                    if (responseCode != 0) {
                                                        com.google.android.gms.internal.play_billing.r_2.e(
                                                                "BillingClient",
                                                                "Unable to buy item, Error response"
                                                                        + " code: "
                                                                        + responseCode);
                                                        BillingResult errorResult =
                                                                BillingResponses.create(debugMessage, responseCode);
                                                        // 23 is logged when a bundle arrived with a non-zero
                                                        // code, and failureCode when the bundle is null.
                                                        billingClient.log(
                                                                BillingLogs.buildBillingLog(
                                                                        responseBundle != null
                                                                                ? 23
                                                                                : failureCode,
                                                                        2,
                                                                        errorResult));
                                                        billingClient.deliverResult(errorResult);
                                                        return Unit.INSTANCE;
                                                    } else {
                                                        // Success starts ProxyBillingActivity with the
                                                        // returned PendingIntent. No BillingResult is
                                                        // delivered from here.
                                                        Intent buyIntent =
                                                                new Intent(
                                                                        hostActivity,
                                                                        ProxyBillingActivity.class);
                                                        buyIntent.putExtra(
                                                                "BUY_INTENT",
                                                                (PendingIntent)
                                                                        responseBundle.getParcelable(
                                                                                "BUY_INTENT"));
                                                        hostActivity.startActivity(buyIntent);
                                                        return Unit.INSTANCE;
                                                    }
                                                } else {
                                                    BillingResult disconnectedResult =
                                                            BillingResponses.SERVICE_DISCONNECTED;
                                                    billingClient.log(
                                                            BillingLogs.buildBillingLog(
                                                                    25, 2, disconnectedResult));
                                                    billingClient.deliverResult(disconnectedResult);
                                                    return Unit.INSTANCE;
                                                }
                                            } catch (TimeoutException | CancellationException exception) {
                                                com.google.android.gms.internal.play_billing.r_2.f(
                                                        "BillingClient",
                                                        "Time out while launching"
                                                                + " billing flow."
                                                                + " Try to"
                                                                + " reconnect",
                                                        exception);
                                                result = BillingResponses.SERVICE_TIMEOUT;
                                                billingClient.log(
                                                        BillingLogs.buildBillingLog(
                                                                4, 2, result));
                                            } catch (Exception exception) {
                                                com.google.android.gms.internal.play_billing.r_2.f(
                                                        "BillingClient",
                                                        "Exception while launching"
                                                                + " billing flow."
                                                                + " Try to"
                                                                + " reconnect",
                                                        exception);
                                                result = BillingResponses.SERVICE_DISCONNECTED;
                                                billingClient.log(
                                                        BillingLogs.buildBillingLog(
                                                                5, 2, result));
                                            }
                                        } else {
                                            com.google.android.gms.internal.play_billing.r_2.e(
                                                    "BillingClient",
                                                    "Current client"
                                                            + " doesn't support"
                                                            + " purchases with"
                                                            + " ProductDetails.");
                                            result = BillingResponses.PRODUCT_DETAILS_NOT_SUPPORTED;
                                            billingClient.log(BillingLogs.buildBillingLog(20, 2, result));
                                        }
                                    }
                                }

                                // This is the single delivery point for every failure that did not
                                // return early.
                                billingClient.deliverResult(result);
                            }
                        } else {
                            // Reached when both an old purchase token and an external transaction
                            // id are set.
                            throw new IllegalArgumentException(
                                    "Please provide Old SKU purchase information(token/id) or original"
                                            + " external transaction id, not both.");
                        }
                    } else {

                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                }

                // The purchase path always returns Unit. Its outcome reaches callers through
                // deliverResult or the started activity.
                return Unit.INSTANCE;
        }
    }

    /**
     * In label 1 mode, payload and extra hold account id strings. view must be a BillingHost with
     * a billing client, and activity is the screen used to start the buy intent.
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
