/*
 * Receives the outcome of an app-open ad load for AppOpenAdManager. Success stores the ad, cancels
 * the manager's pending load job and reports TRUE to the caller's callback. Failure runs the
 * stored LoadFailedAction.
 */
package app.ads;

import app.callbacks.LoadFailedAction;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RewardedAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
    // 0: load for AppOpenAdManager (the only kind built; the SDK-internal kind 1 is gone)
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final Object target;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
            default:
                ((Function0) obj).invoke();
                return;
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd obj) {
        AppOpenAd ad = obj;
        int i = this.kind;
        Object obj2 = this.extra;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
            default:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj3;
                Function1 function1 = (Function1) obj2;
                // isShowingAd serves as the accept-once guard here: it is set below, so later
                // results skip storing and the TRUE callback.
                if (!appOpenAdManager.isShowingAd) {
                    if (appOpenAdManager.loadJob != null) {
                        appOpenAdManager.loadJob.cancel((CancellationException) null);
                    }
                    // The job reference is cleared whether or not a job was pending.
                    appOpenAdManager.loadJob = null;
                    appOpenAdManager.appOpenAd = ad;
                    appOpenAdManager.isLoading = false;
                    appOpenAdManager.isShowingAd = true;
                    function1.invoke(Boolean.TRUE);
                }
                // The paid-event listener is attached whether or not the guard stored this ad.
                PaidEventLogger eventHandler = new PaidEventLogger(4, ad);
                ad.setOnPaidEventListener(eventHandler);
                return;
        }
    }

    public RewardedAdCallback(AppOpenAdManager appOpenAdManager, Function1 function1, LoadFailedAction loadFailedAction) {
        super();
        this.kind = 0;
        this.owner = appOpenAdManager;
        this.extra = function1;
        this.target = loadFailedAction;
    }
}
