/*
 * Loads, tracks and shows one interstitial ad at a time for an activity. load requests an ad
 * alongside a timeout job, and AdLoadCallback fills in the fields on success. show displays the ad
 * and leaves the reset to an AdDismissCallback, while showIfReady chooses between showing now and
 * loading first. State lives in public fields that those callbacks write directly.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import authenticator.app.otp.authentication.fa.common.App;

import app.callbacks.LoadFailedAction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class InterstitialAdManager {
    public InterstitialAd interstitialAd;
    public boolean loading;
    public boolean loaded;
    /**
     * Zero selects adUnitIdPrimary for the next request, and any other value selects the fallback.
     */
    public int failedCount;
    public Job loadJob;
    public long lastShownAt;
    public boolean showing;
    public final String adUnitIdPrimary;
    public final String adUnitIdFallback;
    /**
     * Both delays are fixed at 0 by the constructor.
     */
    public final long timeoutMillis;
    public final long intervalMillis;

    public InterstitialAdManager(String str, String str2) {
        this.adUnitIdPrimary = str;
        this.adUnitIdFallback = str2;
        this.timeoutMillis = 0;
        this.intervalMillis = 0;
    }

    public final boolean canShow() {
        App app = App.instance;
        boolean z = true;
        // Ordinal 1 measures from App.instance.startTime against intervalMillis, and every other
        // mode measures from lastShownAt against timeoutMillis. With both limits at 0, elapsed
        // time falls below the limit only if the stored time is in the future, so readiness then
        // depends on a stored ad.
        switch (App.instance.adMode.ordinal()) {
            case 1:
                if (this.interstitialAd == null || System.currentTimeMillis() - App.instance.startTime < this.intervalMillis) {
                    z = false;
                }
                return z;
            case 2:
            default:
                if (this.interstitialAd == null || System.currentTimeMillis() - this.lastShownAt < this.timeoutMillis) {
                    z = false;
                }
                return z;
        }
    }

    public final void load(AppCompatActivity activity, Function1 callBack) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // A stored ad is reported ready at once, without a new request.
        if (this.interstitialAd != null) {
            callBack.invoke(Boolean.TRUE);
        } else if (!this.loading) {
            this.loading = true;
            // Cleared so that AdLoadCallback's guard accepts the result of this request.
            this.loaded = false;
            Timber.d("Load full ad screen: " + activity.getClass().getSimpleName() + " --- " + (this.failedCount == 0 ? this.adUnitIdPrimary : this.adUnitIdFallback) + " --- Count Failed: " + this.failedCount);
            LoadFailedAction onLoadFailed = new LoadFailedAction(this, callBack, activity, 1);
            // Started before the request; a successful load cancels it, otherwise the 10 s DelayedTask
            // gets onLoadFailed.
            this.loadJob = DelayedTaskKt.launchDelayed(LifecycleOwnerKt.getLifecycleScope(activity), onLoadFailed);
            InterstitialAd.load(activity, this.failedCount == 0 ? this.adUnitIdPrimary : this.adUnitIdFallback, new AdRequest.Builder().build(), new AdLoadCallback(this, callBack, onLoadFailed));
        }
    }

    public final void showIfReady(AppCompatActivity activity, Function0 function0) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (canShow()) {
            show(activity, false, function0);
        } else {
            // When the ad is not ready, it loads first; ConsentResultHandler then shows the ad on
            // TRUE or calls function0 on false.
            load(activity, new ConsentResultHandler(0, activity, this, function0, false));
        }
    }

    public final void show(AppCompatActivity activity, boolean showAd, Function0 function0) {
        // A second show while one is on screen returns without calling function0.
        if (this.showing) {
            return;
        }
        InterstitialAd ad = this.interstitialAd;
        if (ad != null) {
            AdDismissCallback callback = new AdDismissCallback(0, activity, this, function0, showAd);
            ad.setFullScreenContentCallback(callback);
            this.showing = true;
            App app = App.instance;
            App.instance.enabled = false;
            App.instance.adMode = AdMode.Full;
            // The startTime set here is what canShow's ordinal-1 branch measures from.
            App.instance.startTime = System.currentTimeMillis();
            ad.show(activity);
        } else {
            // With no stored ad, control continues straight to function0.
            function0.invoke();
        }
    }
}
