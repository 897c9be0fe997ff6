/*
 * Receives the outcome of an interstitial load started by InterstitialAdManager.load. Success
 * stores the ad on the manager, cancels the pending timeout job and reports TRUE to the caller's
 * callback. Failure runs the same action that the timeout job would run, so both end on one path.
 */
package app.ads;

import app.callbacks.LoadFailedAction;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    // 0: interstitial load for InterstitialAdManager (the only kind built; the SDK-internal kind 1 is gone)
    public final int kind;
    /**
     * The InterstitialAdManager whose fields are filled in; extra holds the caller's Function1 and
     * target holds the failure action.
     */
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
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd ad = obj;
        int i = this.kind;
        Object obj2 = this.extra;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
            default:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) obj3;
                Function1 function1 = (Function1) obj2;
                // Only a result arriving while loaded is false is stored; loaded is set below, so
                // any later result skips the state change and the TRUE callback.
                if (!interstitialAdManager.loaded) {
                    if (interstitialAdManager.loadJob != null) {
                        // Stops the delayed failure action so a successful load is not also
                        // reported as failed.
                        interstitialAdManager.loadJob.cancel((CancellationException) null);
                    }
                    interstitialAdManager.loadJob = null;
                    interstitialAdManager.interstitialAd = ad;
                    interstitialAdManager.loading = false;
                    interstitialAdManager.loaded = true;
                    function1.invoke(Boolean.TRUE);
                }
                // The paid-event listener is attached even when the guard above skipped storing
                // this ad.
                PaidEventLogger eventHandler = new PaidEventLogger(2, ad);
                ad.setOnPaidEventListener(eventHandler);
                return;
        }
    }

    public AdLoadCallback(InterstitialAdManager interstitialAdManager, Function1 function1, LoadFailedAction loadFailedAction) {
        super();
        this.kind = 0;
        this.owner = interstitialAdManager;
        this.extra = function1;
        this.target = loadFailedAction;
    }
}
