/*
 * Dispatches callbacks from Firebase Remote Config, Google Play Billing, the consent SDK, a
 * list-item menu and a comparator filter through one small object. The constructor fixes which
 * handler runs: onComplete branches on kind, while each other callback method reads owner and arg
 * directly as the types it needs. The remote-config branch writes ad flags into the shared App
 * instance and then picks the splash exit path from them. The billing callbacks fill BillingHost's
 * product map or turn a consumed purchase into an update, and post the result to the main thread.
 */
package app.async;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;

import app.ads.ConsentGatheredListener;
import app.ads.InterstitialAdManager;
import app.backup.drive.DialogAction;
import app.filter.ConfirmDialogClickListener;
import app.inputcontent.EventHandler;
import app.otp.ui.CallbackInvoker;
import app.splash.SplashAction;
import app.splash.SplashNavigator;
import app.sync.BillingHost;
import app.sync.ProductRecord;
import app.sync.PurchaseUpdate;
import app.sync.PurchaseUpdateTask;
import ui.touch.ItemDeleteListener;
import app.ui.password.PasswordFragment;
import kotlin.Pair;
import app.ui.ProcessRunnable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import entity.PasswordEntity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import network.Connectivity;

import ui.binding.CardSummaryBinding;

/**
 * One object serves several callback interfaces. kind picks the branch in onComplete, and each branch casts owner and arg to its own types, so a mismatched
 * kind/owner/arg triple fails with ClassCastException.
 */
public final class ConfigTask implements ItemDeleteListener, ProductDetailsResponseListener, OnCompleteListener,
        Predicate, ConsentInformation.OnConsentInfoUpdateSuccessListener {

    /**
     * Selects the onComplete branch; only 0 is handled there, and any other value makes onComplete
     * throw.
     */
    public final int kind;
    /**
     * First captured object, such as the remote config, the billing host, the fragment or the
     * comparator, depending on which callback will use it.
     */
    public final Object owner;
    /**
     * Second captured object, such as the splash activity, the done callback, the purchase or the
     * comparison bound, cast to the type its callback expects.
     */
    public final Object arg;

    /**
     * Parameters arrive in the order (owner, kind, arg) even though they are named obj, arg and
     * owner2, so new ConfigTask(host, 0, purchase) stores kind 0, owner host and arg purchase.
     */
    public ConfigTask(Object obj, int arg, Object owner2) {
        this.kind = arg;
        this.owner = obj;
        this.arg = owner2;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0: {
                FirebaseRemoteConfig data = (FirebaseRemoteConfig) this.owner;
                SplashActivity activity = (SplashActivity) this.arg;
                Intrinsics.checkNotNullParameter(data, "$config");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");

                // On a failed fetch the App fields keep their earlier values, but the splash still
                // goes on to the navigation step below.
                if (task.isSuccessful()) {
                    App app = App.instance;
                    // isAllAds gates the next three settings: when it is false they are forced to
                    // "2", false and false whatever the remote values are.
                    app.isAllAds = data.getBoolean("isAllAds_v27_12_2024");

                    App app1 = app;

                    String configParameter2 = data.getString("abFullSplashOrFullIap_v27_12_2024");
                    if (!app.isAllAds) {
                        configParameter2 = null;
                    }

                    // A null from getString, or an isAllAds of false, both fall back to "2", which
                    // leads to neither the interstitial path nor the billing path below.
                    if (configParameter2 == null) {
                        configParameter2 = "2";
                    }
                    app1.abFullSplashOrFullIap = configParameter2;

                    App app2 = app;

                    Boolean isOpenBackgroundConfig = data.getBoolean("isOpenBackground_v27_12_2024");
                    if (!app.isAllAds) {
                        isOpenBackgroundConfig = null;
                    }
                    app2.isOpenBackground = isOpenBackgroundConfig != null ? isOpenBackgroundConfig.booleanValue() : false;

                    App app3 = app;

                    Boolean isBannerHomeConfig = data.getBoolean("isBannerHome_v27_12_2024");
                    if (!app.isAllAds) {
                        isBannerHomeConfig = null;
                    }
                    app3.isBannerHome = isBannerHomeConfig != null ? isBannerHomeConfig.booleanValue() : false;

                    // Both timing values are copied even when isAllAds is false.
                    app.timeLoadingAds = data.getLong("timeLoadingAds");

                    app.timeDismissLoadingAds = data.getLong("timeDismissLoadingAds");
                }

                // getAndSet(true) lets only the first completion for this activity run the exit
                // logic, so a second callback cannot start ads or navigation twice.
                if (!activity.adsInitDone.getAndSet(true)) {
                    SplashNavigator splashNavigator = new SplashNavigator(activity, 4);
                    // Premium users and offline devices skip both checks and go straight to
                    // navigate(); for example, a premium user with abFullSplashOrFullIap "0" still
                    // navigates at once.
                    if (!activity.getSettings().premium.get() && Connectivity.isOnline(activity)) {
                        App app = App.instance;
                        if (Intrinsics.areEqual(app.abFullSplashOrFullIap, "0")) {
                            SplashAction splashAction0 = new SplashAction(splashNavigator, 15);
                            // The progress view is made visible before the interstitial load
                            // starts, and the load is handed a callback that carries
                            // splashAction0.
                            View progressView = ((CardSummaryBinding) activity.getBinding()).viewProgressAds;
                            Intrinsics.checkNotNullExpressionValue(progressView, "viewProgressAds");
                            progressView.setVisibility(View.VISIBLE);
                            ((InterstitialAdManager) app.interstitialAdManager.getValue()).load(activity, new DispatchCallback(activity, 19, splashAction0));
                            // Returning here keeps control from reaching navigate() directly; the
                            // exit now depends on the ad callback.
                            return;
                        }
                    }
                    if (!activity.getSettings().premium.get() && Connectivity.isOnline(activity)) {
                        App app = App.instance;
                        if (Intrinsics.areEqual(app.abFullSplashOrFullIap, "1")) {
                            SplashAction splashAction1 = new SplashAction(splashNavigator, 16);
                            // For variant "1", the billing load gets a callback wrapping
                            // splashAction1 instead of navigating directly.
                            app
                                    .getBilling()
                                    .load(activity, new CallbackInvoker(splashAction1, 1));
                            return;
                        }
                    }
                    splashNavigator.navigate();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }

    /**
     * Kind 1: the consent information is up to date; the consent form is loaded and shown if it is
     * required, and its outcome goes to the consent callback in arg.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        Activity activity = (Activity) this.owner;
        ConsentGatheredListener listener = new ConsentGatheredListener((EventHandler) this.arg);
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::onConsentGathered);
    }

    @Override
    public boolean test(Object arg1) {
        // The predicate holds for elements that compare at or after the bound in arg; with a
        // natural-order comparator and a bound of 5, test(7) and test(5) are true and test(3) is
        // false.
        return ((Comparator) (this.owner)).compare(arg1, this.arg) >= 0;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult0, List productDetailsList) {
        BillingHost billingHost1 = (BillingHost) this.owner;
        Function0 done = (Function0) this.arg;
        Intrinsics.checkNotNullParameter(billingHost1, "this$0");
        Intrinsics.checkNotNullParameter(done, "$done");
        Intrinsics.checkNotNullParameter(billingResult0, "billingResult");
        int responseCode = billingResult0.getResponseCode();
        // A response code of 0 means success in Play Billing; on any other code nothing is stored
        // or posted, but done still runs.
        if (responseCode == 0) {
            billingHost1.notifyResult(responseCode, true);
            // Products are added by id to the host's existing LinkedHashMap, so a repeated id
            // replaces its old entry and products from earlier responses stay in the map.
            LinkedHashMap products = billingHost1.productDetailsMap;
            for (Object o1 : productDetailsList) {
                ProductDetails productDetails0 = (ProductDetails) o1;
                String productId = productDetails0.getProductId();
                Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                products.put(productId, productDetails0);
            }
            ArrayList arrayList0 = new ArrayList<>();
            // The whole map is turned into id-to-records pairs, so the posted result also includes
            // earlier products; entries whose value is null are skipped.
            for (Map.Entry entry : (Set<Map.Entry>) products.entrySet()) {
                ProductDetails product = (ProductDetails) entry.getValue();
                Double price = null;
                Object pair1 = null;
                if (product != null) {
                    String productType = product.getProductType();
                    // Only a type equal to "subs" that also passes the hash check reaches the
                    // subscription branch; every other type is read as a one-time purchase.
                    if (productType.hashCode() != 3541555 || !productType.equals("subs")) {
                        Object key = entry.getKey();
                        String title = product.getTitle();
                        String name = product.getName();
                        ProductDetails.OneTimePurchaseOfferDetails offer = product.getOneTimePurchaseOfferDetails();
                        String currencyCode = offer != null ? offer.getPriceCurrencyCode() : null;
                        ProductDetails.OneTimePurchaseOfferDetails offer1 = product.getOneTimePurchaseOfferDetails();
                        String formattedPrice = offer1 != null ? offer1.getFormattedPrice() : null;
                        ProductDetails.OneTimePurchaseOfferDetails offer2 = product.getOneTimePurchaseOfferDetails();
                        if (offer2 != null) {
                            // The price comes from micros, so 1990000 micros becomes 1.99; without
                            // a one-time offer the price, currency and formatted price all stay
                            // null.
                            price = offer2.getPriceAmountMicros() / 1E06;
                        }
                        List records = CollectionsKt.listOf(new ProductRecord(title, name, formattedPrice, price, currencyCode, null, null, 3));
                        pair1 = new Pair(key, records);
                    } else {
                        Object key = entry.getKey();
                        List offers = product.getSubscriptionOfferDetails();
                        ProductDetails.SubscriptionOfferDetails offerDetails;
                        ProductDetails.PricingPhases pricingPhases;
                        List pricingPhaseList;
                        Object records;
                        // Only the first subscription offer is read, giving one record per pricing
                        // phase, such as a trial phase and a recurring phase; a missing offer or
                        // missing phase list yields an empty record list.
                        if (offers != null && (offerDetails = (ProductDetails.SubscriptionOfferDetails) CollectionsKt.getOrNull(offers, 0)) != null
                                && (pricingPhases = offerDetails.getPricingPhases()) != null
                                && (pricingPhaseList = pricingPhases.getPricingPhaseList()) != null) {
                            ArrayList recordList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pricingPhaseList, 10));
                            records = recordList;
                            for (ProductDetails.PricingPhase pricingPhase : (List<ProductDetails.PricingPhase>) pricingPhaseList) {
                                String title = product.getTitle();
                                String name = product.getName();
                                String currencyCode = pricingPhase.getPriceCurrencyCode();
                                String formattedPrice = pricingPhase.getFormattedPrice();
                                double phasePrice = pricingPhase.getPriceAmountMicros() / 1E06;
                                String billingPeriod = pricingPhase.getBillingPeriod();
                                recordList.add(new ProductRecord(title, name, formattedPrice, Double.valueOf(phasePrice), currencyCode,
                                        Integer.valueOf(pricingPhase.getBillingCycleCount()), billingPeriod,
                                        Integer.valueOf(pricingPhase.getRecurrenceMode())));
                            }
                        } else {
                            records = CollectionsKt.emptyList();
                        }
                        pair1 = new Pair(key, records);
                    }
                }
                if (pair1 != null) {
                    arrayList0.add(pair1);
                }
            }
            Map map0 = MapsKt.toMap(arrayList0);
            // The result is posted to the main looper, since this response may arrive on a billing
            // thread.
            new Handler(Looper.getMainLooper()).post(new ProcessRunnable(billingHost1, 12, map0));
        }
        // done is called after every response, successful or not, so the caller's wait always
        // ends.
        done.invoke();
    }

    @Override
    public void onItemAction(int action, int position) {
        PasswordFragment passwordFragment0 = (PasswordFragment) this.owner;
        Activity activity = (Activity) this.arg;
        int i = PasswordFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(passwordFragment0, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // The menu action id is compared with R.id values; any other action is ignored.
        if (action == R.id.delete) {
            Activity hostActivity = passwordFragment0.getActivity();
            if (hostActivity != null) {

                // getOrNull makes a stale or out-of-range position do nothing rather than throw.
                PasswordEntity item = (PasswordEntity) CollectionsKt.getOrNull(passwordFragment0.getPasswordAdapter().getItems(), position);
                if (item != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                    Object[] objArr = new Object[1];
                    String str = item.name;
                    // The dialog title uses the entry's name and falls back to its account when
                    // the name is null.
                    objArr[0] = str == null ? item.account : str;
                    builder.setTitle(passwordFragment0.getResources().getString(R.string.delete_name, objArr));
                    builder.setMessage(passwordFragment0.getString(R.string.you_re_going_to_delete_this_password_are_you_sure));
                    // The deletion itself is left to the positive-button listener, which receives
                    // the fragment and the entry.
                    builder.setPositiveButton(passwordFragment0.getString(R.string.yes_delete), new ConfirmDialogClickListener(passwordFragment0, 1, item));
                    builder.setNegativeButton(passwordFragment0.getString(R.string.no_keep_it), new DialogAction(3));
                    builder.show();
                }
            }
        } else if (action == R.id.edit) {

            PasswordEntity item2 = (PasswordEntity) CollectionsKt.getOrNull(passwordFragment0.getPasswordAdapter().getItems(), position);
            if (item2 != null) {
                MainActivity hostedActivity;
                // Editing works only when the captured activity is a MainActivity; any other host
                // gets no sheet. Deletion instead uses the fragment's current activity and shows
                // nothing when the fragment has none.
                if (activity instanceof MainActivity) {
                    hostedActivity = (MainActivity) activity;
                } else {
                    hostedActivity = null;
                }
                if (hostedActivity != null) {
                    hostedActivity.showItemSheet(item2.id);
                }
            }
        }
    }

    public void onConsumeResponse(BillingResult billingResult0, String s) {
        PurchaseUpdate purchaseUpdateTaskDto;
        BillingHost billingHost1 = (BillingHost) this.owner;
        Purchase purchase0 = (Purchase) this.arg;
        Intrinsics.checkNotNullParameter(billingHost1, "this$0");
        Intrinsics.checkNotNullParameter(purchase0, "$purchase");
        Intrinsics.checkNotNullParameter(billingResult0, "billingResult");
        // The purchase-token argument is unused, but a null value still throws here.
        Intrinsics.checkNotNullParameter(s, "<anonymous parameter 1>");
        // On a failed consume the loading flag is cleared and the purchase is dropped after
        // logging.
        if (billingResult0.getResponseCode() != 0) {
            billingHost1.loading.setValue(Boolean.FALSE);
            Log.d("GoogleBillingService", "Handling consumables : Error during consumption attempt -> " + billingResult0.getDebugMessage());
            return;
        }
        purchaseUpdateTaskDto = BillingHost.toPurchaseUpdate(purchase0);
        // On success the update is posted to the main thread; loading is not reset here, so that
        // step belongs to the posted task.
        new Handler(Looper.getMainLooper()).post(new PurchaseUpdateTask(billingHost1, purchaseUpdateTaskDto, false, 0));
    }
}
