package app.async;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;

import app.filter.FilterPredicate;

import app.ui.password.PasswordFragment;

import app.dialog.AlertDialogBuilder;

import ui.binding.CardSummaryBinding;

import app.util.ResultPair;

import app.filter.ConfirmDialogClickListener;

import app.backup.drive.DialogAction;

import app.otp.ui.CallbackInvoker;

import app.remoteconfig.ConfigContainer;
import app.remoteconfig.ConfigValueStore;
import app.remoteconfig.ConfigMetadata;
import app.remoteconfig.ConfigHttpClient;
import app.remoteconfig.RemoteConfigManager;
import app.remoteconfig.api.ConfigData;
import app.remoteconfig.api.HttpFetchException;
import app.remoteconfig.api.ThrottledException;

import app.settings.SettingToggle;

import app.ads.InterstitialAdManager;

import app.ads.config.AdsManager;

import entity.PasswordEntity;

import app.ui.host.HostActivity;

import app.splash.SplashNavigator;

import app.datastore.preferences.SplashAction;

import app.ui.list.ItemDeleteListener;

import billing.BillingResult;
import billing.ProductDetails;
import billing.SubscriptionOfferDetails;
import billing.PricingPhase;
import billing.PricingPhases;
import billing.PricingInfo;
import billing.PurchasesResponseListener;

import app.sync.BillingHost;
import app.sync.ProductRecord;
import app.sync.PurchaseUpdate;
import app.sync.PurchaseUpdateTask;

import app.collections.Intrinsics;
import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.collections.MapUtils;
import app.collections.EmptyList;

import app.events.EventHandler;
import app.events.Event;

import app.storage.guard.EventStream;

import app.functions.Action;

import app.tasks.Task;
import app.tasks.OnCompleteListener;
import app.tasks.Continuation;
import app.tasks.util.TaskUtils;

import app.storage.EventBatchWriter;
import app.storage.EventRecord;
import app.storage.db.EventDao;
import app.storage.model.ErrorCode;

import app.ui.ProcessRunnable;

import app.network.NetworkUtils;

import app.messaging.CacheStore;
import app.messaging.IntentHandler;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One object serves several callback interfaces. kind picks the branch in onComplete, run and
 * onFetchComplete, and each branch casts owner and arg to its own types, so a mismatched
 * kind/owner/arg triple fails with ClassCastException.
 */
public final class ConfigTask implements ItemDeleteListener, PurchasesResponseListener, EventStream, EventHandler, OnCompleteListener, FilterPredicate, Continuation {

    public final int kind;
    public final Object owner;
    public final Object arg;

    /**
     * The int is the second argument and becomes kind. The first argument becomes owner and the
     * third becomes arg.
     */
    public ConfigTask(Object obj, int arg, Object owner2) {
        this.kind = arg;
        this.owner = obj;
        this.arg = owner2;
    }

    // Closes the connection afterwards and either retries or reports a non-retryable HTTP error.
    private Task fetchWithRetry() {
        ConfigHttpClient configHttpClient = (ConfigHttpClient) this.owner;
        Task hVar = (Task) this.arg;
        int[] iArr = ConfigHttpClient.CHECKIN_RETRY_HTTP_CODES;
        HttpURLConnection httpURLConnection = null;
        Integer responseCode = null;
        try {
            // A failed upstream task is rethrown as IOException so it takes the same path as a
            // connection error: no response code, so it is treated as retryable.
            if (!hVar.isSuccessful()) {
                Exception e = hVar.getException();
                throw new IOException(e);
            }
            // inProgress is set only once a connection result exists. The finally block always
            // clears it.
            synchronized (configHttpClient) {
                configHttpClient.inProgress = true;
            }
            httpURLConnection = (HttpURLConnection) hVar.getResult();
            responseCode = httpURLConnection.getResponseCode();
            if (responseCode.intValue() == 200) {
                synchronized (configHttpClient) {
                    configHttpClient.state = 8;
                }
                // A successful connect resets the backoff before the stream starts listening.
                configHttpClient.metadata.setBackoff(0, ConfigMetadata.STATE_NONE);
                configHttpClient.openStream(httpURLConnection).listen();
            }
        } catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
        } finally {
            ConfigHttpClient.closeQuietly(httpURLConnection);
            synchronized (configHttpClient) {
                configHttpClient.inProgress = false;
            }
            boolean retryable = responseCode == null || ConfigHttpClient.isRetryable(responseCode);
            if (retryable) {
                configHttpClient.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                Date reqTime = new Date(currentTimeMillis);
                configHttpClient.setLastRetryTime(reqTime);
            }
            // A 200 is not an error, so after listen() returns it also falls through to
            // retryConnection().
            if (!retryable && responseCode.intValue() != 200) {
                String readErrorBody = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                // For 403 the server's error body replaces the generic message. httpURLConnection
                // is non-null here because responseCode was read from it.
                if (responseCode.intValue() == 403) {
                    readErrorBody = ConfigHttpClient.readErrorBody(httpURLConnection.getErrorStream());
                }
                new HttpFetchException(responseCode.intValue(), readErrorBody);
                configHttpClient.handleError();
            } else {
                configHttpClient.retryConnection();
            }
        }
        // The returned task always succeeds with a null result. Outcomes are reported through
        // handleError or retryConnection, not through this task.
        return TaskUtils.forResult(null);
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0: {
                ConfigData data = (ConfigData) this.owner;
                SplashActivity activity = (SplashActivity) this.arg;
                int i2 = SplashActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(data, "$config");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");

                // Remote values are applied only on success. Otherwise the App fields keep their
                // previous values, but the navigation below still runs.
                if (task.isSuccessful()) {
                    App app = App.instance;
                    // isAllAds is read first because the following values are gated on it.
                    AdsManager.getApp().isAllAds = data.getBoolean("isAllAds_v27_12_2024");

                    App app1 = AdsManager.getApp();

                    ConfigContainer container = data.container;
                    ConfigValueStore configValueStore2 = container.activeStore;
                    // Lookup order is the active store, then defaults, then "" with a warning.
                    // Listeners are notified only when the active value is used.
                    String configParameter2 = ConfigContainer.getString(configValueStore2, "abFullSplashOrFullIap_v27_12_2024");
                    if (configParameter2 != null) {
                        container.notifyListeners(configValueStore2.get(), "abFullSplashOrFullIap_v27_12_2024");
                    } else {
                        configParameter2 = ConfigContainer.getString(container.defaultStore, "abFullSplashOrFullIap_v27_12_2024");
                        if (configParameter2 == null) {
                            Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", "abFullSplashOrFullIap_v27_12_2024"));
                            configParameter2 = "";
                        }
                    }
                    // With ads off the variant is forced to "2". A missing key stays "", matches
                    // neither "0" nor "1", and leads to immediate navigation.
                    if (!AdsManager.getApp().isAllAds) {
                        configParameter2 = null;
                    }

                    if (configParameter2 == null) {
                        configParameter2 = "2";
                    }
                    app1.abFullSplashOrFullIap = configParameter2;

                    App app2 = AdsManager.getApp();

                    Boolean isOpenBackgroundConfig = data.getBoolean("isOpenBackground_v27_12_2024");
                    isOpenBackgroundConfig.booleanValue();
                    if (!AdsManager.getApp().isAllAds) {
                        isOpenBackgroundConfig = null;
                    }
                    // Ad flags are false whenever isAllAds is false.
                    app2.isOpenBackground = isOpenBackgroundConfig != null ? isOpenBackgroundConfig.booleanValue() : false;

                    App app3 = AdsManager.getApp();

                    Boolean isBannerHomeConfig = data.getBoolean("isBannerHome_v27_12_2024");
                    isBannerHomeConfig.booleanValue();
                    if (!AdsManager.getApp().isAllAds) {
                        isBannerHomeConfig = null;
                    }
                    app3.isBannerHome = isBannerHomeConfig != null ? isBannerHomeConfig.booleanValue() : false;

                    AdsManager.getApp().timeLoadingAds = data.getLong("timeLoadingAds");

                    AdsManager.getApp().timeDismissLoadingAds = data.getLong("timeDismissLoadingAds");
                }

                // getAndSet makes this block run at most once, even if the completion fires again.
                if (!activity.adsInitDone.getAndSet(true)) {
                    SplashNavigator splashNavigator = new SplashNavigator(activity, 4);
                    // Only non-premium users with a network reach the ad or billing paths. These
                    // branches return without navigate(), and splashNavigator is handed on inside
                    // the callback instead.
                    if (!(Boolean) ((SettingToggle) activity.getSettings().premium).getValue() && NetworkUtils.isNetworkAvailable(activity)) {
                        App app = App.instance;
                        if (Intrinsics.areEqual(AdsManager.getApp().abFullSplashOrFullIap, "0")) {
                            SplashAction splashAction0 = new SplashAction(splashNavigator, 15);
                            View progressView = ((CardSummaryBinding) activity.getBinding()).viewProgressAds;
                            Intrinsics.checkNotNullExpressionValue(progressView, "viewProgressAds");
                            // The progress view is shown only while the "0" variant loads an
                            // interstitial.
                            progressView.setVisibility(View.VISIBLE);
                            ((InterstitialAdManager) AdsManager.getApp().interstitialAdManager.getValue()).load(activity, new DispatchCallback(activity, 19, splashAction0));
                            return;
                        }
                    }
                    if (!(Boolean) ((SettingToggle) activity.getSettings().premium).getValue() && NetworkUtils.isNetworkAvailable(activity)) {
                        App app = App.instance;
                        if (Intrinsics.areEqual(AdsManager.getApp().abFullSplashOrFullIap, "1")) {
                            SplashAction splashAction1 = new SplashAction(splashNavigator, 16);
                            AdsManager.getApp()
                                    .getBilling()
                                    .load(activity, new CallbackInvoker(splashAction1, 1));
                            return;
                        }
                    }
                    // Reached by premium users, offline users, and any variant other than "0" or
                    // "1".
                    splashNavigator.navigate();
                }
                return;
            }
            default: {
                IntentHandler intentHandler1 = (IntentHandler) this.owner;
                Intent intent = (Intent) this.arg;
                int requestCode = IntentHandler.REQUEST_CODE;
                intentHandler1.handleIntent(intent);
                return;
            }
        }
    }

    @Override
    public void onEvent(Event event) {
        EventHandler eventHandler1 = (EventHandler) this.owner;
        EventHandler eventHandler2 = (EventHandler) this.arg;
        // Both handlers get the same event, owner first. An exception in the first one means the
        // second never sees it.
        eventHandler1.onEvent(event);
        eventHandler2.onEvent(event);
    }

    @Override
    public Object run() {
        switch (this.kind) {
            case 5: {
                EventBatchWriter writer = (EventBatchWriter) this.owner;
                Iterable iterable = (Iterable) this.arg;
                EventDao eventDao0 = (EventDao) writer.eventStore;
                eventDao0.getClass();
                // Nothing is deleted for an empty iterable, so no statement is compiled.
                if (iterable.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + EventDao.joinIds(iterable);
                    eventDao0.getWritableDatabase().compileStatement(statement).execute();
                }
                return null;
            }
            default: {
                EventBatchWriter writer = (EventBatchWriter) this.owner;
                Map map = (Map) this.arg;
                writer.getClass();
                // Each map entry becomes one record of its key and count, always tagged
                // INVALID_PAYLOD. Values must be Integer.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    ErrorCode errorCode = ErrorCode.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    EventDao statsStore = (EventDao) writer.statsStore;
                    statsStore.getClass();
                    statsStore.insert(new EventRecord(count, key, errorCode));
                }
                return null;
            }
        }
    }

    @Override
    public boolean test(Object arg1) {
        // True when the owner comparator ranks the argument at or after arg. compare(5, 3) > 0
        // gives true, and equal values also give true.
        return ((Comparator) (this.owner)).compare(arg1, this.arg) >= 0;
    }

    @Override
    public void onPurchasesResponse(BillingResult billingResult0, ArrayList productDetailsList) {
        BillingHost billingHost1 = (BillingHost) this.owner;
        Action done = (Action) this.arg;
        Intrinsics.checkNotNullParameter(billingHost1, "this$0");
        Intrinsics.checkNotNullParameter(done, "$done");
        Intrinsics.checkNotNullParameter(billingResult0, "billingResult");
        int responseCode = billingResult0.responseCode;
        // Only response code 0 updates the product map and posts it. done.invoke() runs for every
        // response code.
        if (responseCode == 0) {
            billingHost1.notifyResult(responseCode, true);
            // productDetailsMap persists across calls. A repeated id overwrites its entry, and
            // products from earlier calls are emitted again.
            LinkedHashMap products = billingHost1.productDetailsMap;
            for (Object o1 : productDetailsList) {
                ProductDetails productDetails0 = (ProductDetails) o1;
                String productId = productDetails0.productId;
                Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                products.put(productId, productDetails0);
            }
            ArrayList arrayList0 = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) products.entrySet()) {
                ProductDetails product = (ProductDetails) entry.getValue();
                Double price = null;
                Object pair1 = null;
                // Null values produce no pair and are dropped from the result map.
                if (product != null) {
                    String productType = product.productType;
                    // Any type other than "subs" is handled as a one-time product. The hash test
                    // is only a shortcut; equals decides.
                    if (productType.hashCode() != 3541555 || !productType.equals("subs")) {
                        Object key = entry.getKey();
                        String title = product.title;
                        String name = product.name;
                        PricingInfo offer = product.getOneTimeOffer();
                        String currencyCode = offer != null ? offer.currencyCode : null;
                        PricingInfo offer1 = product.getOneTimeOffer();
                        String formattedPrice = offer1 != null ? offer1.formattedPrice : null;
                        PricingInfo offer2 = product.getOneTimeOffer();
                        if (offer2 != null) {
                            // Micros to units, e.g. 4990000 becomes 4.99.
                            price = offer2.priceMicros / 1E06;
                        }
                        // A one-time product yields a single record. Price, currency and formatted
                        // price are null when there is no one-time offer.
                        List records = Intrinsics.listOf(new ProductRecord(title, name, formattedPrice, price, currencyCode, null, null, 3));
                        pair1 = new ResultPair(key, records);
                    } else {
                        Object key = entry.getKey();
                        ArrayList offers = product.subscriptionOffers;
                        SubscriptionOfferDetails offerDetails;
                        PricingPhases pricingPhases;
                        ArrayList pricingPhaseList;
                        Object records;
                        // Only the first subscription offer is used, with one record per pricing
                        // phase. A null at any level gives an empty list.
                        if (offers != null && (offerDetails = (SubscriptionOfferDetails) CollectionUtils.getOrNull(0, offers)) != null
                                && (pricingPhases = offerDetails.pricingPhases) != null
                                && (pricingPhaseList = pricingPhases.pricingPhaseList) != null) {
                            // The list is pre-sized to the phase count, with 10 as the fallback.
                            ArrayList recordList = new ArrayList<>(ListUtils.collectionSizeOrDefault(pricingPhaseList, 10));
                            records = recordList;
                            for (PricingPhase pricingPhase : (ArrayList<PricingPhase>) pricingPhaseList) {
                                String title = product.title;
                                String name = product.name;
                                String currencyCode = pricingPhase.currencyCode;
                                String formattedPrice = pricingPhase.formattedPrice;
                                double phasePrice = pricingPhase.priceMicros / 1E06;
                                String billingPeriod = pricingPhase.billingPeriod;
                                recordList.add(new ProductRecord(title, name, formattedPrice, Double.valueOf(phasePrice), currencyCode,
                                        Integer.valueOf(pricingPhase.billingCycleCount), billingPeriod,
                                        Integer.valueOf(pricingPhase.recurrenceMode)));
                            }
                        } else {
                            records = EmptyList.INSTANCE;
                        }
                        pair1 = new ResultPair(key, records);
                    }
                }
                if (pair1 != null) {
                    arrayList0.add(pair1);
                }
            }
            Map map0 = MapUtils.toMap(arrayList0);
            // The map is delivered on the main looper, so it is applied after this callback
            // returns.
            new Handler(Looper.getMainLooper()).post(new ProcessRunnable(billingHost1, 12, map0));
        }
        done.invoke();
    }

    @Override
    public void onItemAction(int action, int position) {
        PasswordFragment passwordFragment0 = (PasswordFragment) this.owner;
        HostActivity activity = (HostActivity) this.arg;
        int i = PasswordFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(passwordFragment0, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Delete goes through the fragment's host activity, while edit uses the captured activity.
        if (action == R.id.delete) {
            HostActivity hostActivity = passwordFragment0.getHostActivity();
            if (hostActivity != null) {

                // getOrNull turns an out-of-range position, such as a stale one after the list
                // changed, into a no-op.
                PasswordEntity item = (PasswordEntity) CollectionUtils.getOrNull(position, passwordFragment0.getPasswordAdapter().getItems());
                if (item != null) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(hostActivity);
                    Object[] objArr = new Object[1];
                    String str = item.name;
                    // The title shows the account when the entry has no name.
                    objArr[0] = str == null ? item.account : str;
                    builder.setTitle(passwordFragment0.requireResources().getString(R.string.delete_name, objArr));
                    builder.setMessage(passwordFragment0.getStringRes(R.string.you_re_going_to_delete_this_password_are_you_sure));
                    builder.setPositiveButton(passwordFragment0.getStringRes(R.string.yes_delete), new ConfirmDialogClickListener(passwordFragment0, 1, item));
                    builder.setNegativeButton(passwordFragment0.getStringRes(R.string.no_keep_it), new DialogAction(3));
                    builder.show();
                }
            }
        } else if (action == R.id.edit) {

            PasswordEntity item2 = (PasswordEntity) CollectionUtils.getOrNull(position, passwordFragment0.getPasswordAdapter().getItems());
            if (item2 != null) {
                MainActivity hostedActivity;
                // Edit does anything only when the captured activity is a MainActivity.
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
        Intrinsics.checkNotNullParameter(s, "<anonymous parameter 1>");
        // On failure only the loading flag is cleared. On success it is left to the posted update
        // task.
        if (billingResult0.responseCode != 0) {
            billingHost1.loading.setValue(Boolean.FALSE);
            Log.d("GoogleBillingService", "Handling consumables : Error during consumption attempt -> " + billingResult0.debugMessage);
            return;
        }
        purchaseUpdateTaskDto = BillingHost.toPurchaseUpdate(purchase0);
        // Posted to the main looper so the update runs on the UI thread.
        new Handler(Looper.getMainLooper()).post(new PurchaseUpdateTask(billingHost1, purchaseUpdateTaskDto, false, 0));
    }

    @Override
    public Object onFetchComplete(Task hVar) {
        switch (this.kind) {
            case 8: {
                CacheStore cacheStore = (CacheStore) this.owner;
                String z = (String) this.arg;
                // The pending entry is removed under the cacheStore lock whatever the outcome. The
                // task is returned unchanged so later continuations see the same result.
                synchronized (cacheStore) {
                    cacheStore.pendingRequests.remove(z);
                    return hVar;
                }
            }
            case 9: {
                RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.owner;
                Map map = (Map) this.arg;
                int[] iArr = RemoteConfigManager.HTTP_RETRY_CODES;
                return remoteConfigManager.fetchIfNeeded(0L, hVar, map);
            }
            case 10: {
                RemoteConfigManager remoteConfigManager2 = (RemoteConfigManager) this.owner;
                Date date = (Date) this.arg;
                int[] iArr = RemoteConfigManager.HTTP_RETRY_CODES;
                remoteConfigManager2.getClass();
                // Status values: -1 together with the request time on success, 2 for throttling, 1
                // for other failures. A failed task without an exception writes nothing.
                if (hVar.isSuccessful()) {
                    ConfigMetadata configMetadata = remoteConfigManager2.metadata;
                    // Writes hold the metadata lock so status and time are recorded together.
                    // apply() persists asynchronously.
                    synchronized (configMetadata.lock) {
                        configMetadata.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception e = hVar.getException();
                    if (e != null) {
                        if (e instanceof ThrottledException) {
                            ConfigMetadata throttledMetadata = remoteConfigManager2.metadata;
                            synchronized (throttledMetadata.lock) {
                                throttledMetadata.prefs.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            ConfigMetadata failedMetadata = remoteConfigManager2.metadata;
                            synchronized (failedMetadata.lock) {
                                failedMetadata.prefs.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                return hVar;
            }
            default:
                // Every kind not listed above runs the streaming connect and retry path.
                return fetchWithRetry();
        }
    }
}
