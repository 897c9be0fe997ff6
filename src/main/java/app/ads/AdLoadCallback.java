package app.ads;

import android.os.RemoteException;

import app.callbacks.LoadFailedAction;

import app.inputcontent.EventHandler;

import ads.client.m0_2;
import ads.client.y2_2;

import com.google.android.gms.internal.ads.dh0;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.measurement.o4_2;

import f8.c0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shared load callback; kind decides field roles. For kind 0, owner is the InterstitialAdManager,
 * extra the result callback and target the failure action.
 */
public final class AdLoadCallback extends g8.b_2 {
    // 0: interstitial load for InterstitialAdManager, otherwise forwards to dh0
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final Object target;

    public AdLoadCallback(dh0 dh0, String str, String str2) {
        super();
        this.kind = 1;
        this.owner = str;
        this.extra = str2;
        this.target = dh0;
    }

    @Override
    public final void y(v7.l_2 error) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            default:
                ((dh0) obj).g4(dh0.f4(error), (String) this.extra);
                return;
        }
    }

    @Override
    public final void z(Object obj) {
        g8.a_2 ad = (g8.a_2) obj;
        int i = this.kind;
        Object obj2 = this.extra;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) obj3;
                Function1 function1 = (Function1) obj2;
                // Only the first successful load is kept; a late result after loaded is ignored
                // but still gets the paid-event handler below.
                if (!interstitialAdManager.loaded) {
                    if (interstitialAdManager.loadJob != null) {
                        // Cancel the timeout job so it cannot report failure after this success.
                        o4_2.c(interstitialAdManager.loadJob);
                    }
                    interstitialAdManager.loadJob = null;
                    interstitialAdManager.interstitialAd = ad;
                    interstitialAdManager.loading = false;
                    interstitialAdManager.loaded = true;
                    // The callback hears true only here, once per load cycle.
                    function1.invoke(Boolean.TRUE);
                }
                EventHandler eventHandler = new EventHandler(2, ad);
                try {
                    m0_2 service = ((hn) ad).c;
                    if (service != null) {
                        service.H1(new y2_2(eventHandler));
                    }
                } catch (RemoteException e) {
                    // A RemoteException is logged and dropped; the loaded ad stays stored.
                    c0_2.l("#007 Could not call remote method.", e);
                }
                return;
            default:
                ((dh0) this.target).c4((g8.a_2) obj, (String) obj3, (String) obj2);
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
