package app.ads;

import android.os.RemoteException;

import authenticator.app.otp.authentication.fa.common.App;

import app.callbacks.LoadFailedAction;

import app.core.AdsManager;

import ads.client.m0_2;
import ads.client.v_2;

import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.measurement.v4_2;

import f8.c0_2;

import app.coroutines.job.f0_2;
import app.coroutines.job.w0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l9.z_2;

import oh.s_2;

/**
 * Holds at most one interstitial. loading blocks overlapping requests, showing blocks a second
 * display.
 */
public final class InterstitialAdManager {
    public g8.a_2 interstitialAd;
    public boolean loading;
    public boolean loaded;
    public int failedCount;
    public w0_2 loadJob;
    public long lastShownAt;
    public boolean showing;
    public final String adUnitIdPrimary;
    public final String adUnitIdFallback;
    public final long timeoutMillis;
    public final long intervalMillis;

    public InterstitialAdManager(String str, String str2) {
        this.adUnitIdPrimary = str;
        this.adUnitIdFallback = str2;
        // With both limits at 0 the time checks fail only if the clock runs backwards, so canShow
        // depends on whether an ad is held.
        this.timeoutMillis = 0;
        this.intervalMillis = 0;
    }

    public final boolean canShow() {
        App app = App.instance;
        boolean z = true;
        // Ordinal 1 measures from the app-wide startTime; every other mode uses this manager's
        // lastShownAt.
        switch (AdsManager.getApp().adMode.ordinal()) {
            case 1:
                if (this.interstitialAd == null || System.currentTimeMillis() - AdsManager.getApp().startTime < this.intervalMillis) {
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

    public final void load(g.l_2 activity, Function1 callBack) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // A held ad answers true at once. While a load is in flight further calls are dropped and
        // their callback never runs.
        if (this.interstitialAd != null) {
            callBack.invoke(Boolean.TRUE);
        } else if (!this.loading) {
            this.loading = true;
            this.loaded = false;
            // failedCount 0 uses the primary id; any count above 0 switches to the fallback id.
            bi.d_2.a.b("Load full ad screen: " + activity.getClass().getSimpleName() + " --- " + (this.failedCount == 0 ? this.adUnitIdPrimary : this.adUnitIdFallback) + " --- Count Failed: " + this.failedCount);
            LoadFailedAction onLoadFailed = new LoadFailedAction(this, callBack, activity, 1);
            androidx.lifecycle.p_2 scope = z_2.t(activity);
            ph.d_2 dispatcher = f0_2.a;
            // Started before the request; a successful load cancels it, otherwise AdLoadTimeout
            // gets onLoadFailed.
            this.loadJob = v4_2.k(scope, s_2.a, new AdLoadTimeout(onLoadFailed, null), 2);
            g8.a_2.b(activity, this.failedCount == 0 ? this.adUnitIdPrimary : this.adUnitIdFallback, new v7.f_2(new v7.e_2()), new AdLoadCallback(this, callBack, onLoadFailed));
        }
    }

    public final void showIfReady(g.l_2 activity, Function0 function0) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (canShow()) {
            show(activity, false, function0);
        } else {
            // No ad ready: load first and show only if the load reports true.
            load(activity, new ConsentResultHandler(0, activity, this, function0, false));
        }
    }

    public final void show(g.l_2 activity, boolean showAd, Function0 function0) {
        // A call while an ad is on screen returns without running function0.
        if (this.showing) {
            return;
        }
        g8.a_2 ad = this.interstitialAd;
        if (ad != null) {
            // The dismiss callback is attached before display, so dismissal and failure both reset
            // this manager.
            AdDismissCallback callback = new AdDismissCallback(0, activity, this, function0, showAd);
            try {
                hn hnVar = (hn) ad;
                m0_2 service = hnVar.c;
                if (service != null) {
                    service.V0(new v_2(callback));
                }
            } catch (RemoteException e) {
                c0_2.l("#007 Could not call remote method.", e);
            }
            // Set before presenting; AdDismissCallback clears showing and re-enables the app flag.
            this.showing = true;
            App app = App.instance;
            AdsManager.getApp().enabled = false;
            AdsManager.getApp().adMode = AdMode.Full;
            AdsManager.getApp().startTime = System.currentTimeMillis();
            ad.c(activity);
        } else {
            // No ad held: continue at once.
            function0.invoke();
        }
    }
}
