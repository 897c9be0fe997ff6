package app.ads;

import android.os.RemoteException;

import app.callbacks.LoadFailedAction;

import app.inputcontent.EventHandler;

import ads.client.y2_2;

import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.dh0;
import com.google.android.gms.internal.measurement.o4_2;

import f8.c0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Mirror of AdLoadCallback for AppOpenAdManager; for kind 0 the field roles match.
 */
public final class RewardedAdCallback extends g8.b_2 {
    // 0: load for AppOpenAdManager, otherwise forwards to dh0
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final Object target;

    public RewardedAdCallback(dh0 dh0, String str, String str2) {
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
        be_2 ad = (be_2) obj;
        int i = this.kind;
        Object obj2 = this.extra;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj3;
                Function1 function1 = (Function1) obj2;
                // isShowingAd is the guard and is set true on success, so only the first loaded ad
                // is kept; later ones still get the paid handler.
                if (!appOpenAdManager.isShowingAd) {
                    if (appOpenAdManager.loadJob != null) {
                        // Cancel the timeout job so it cannot report failure after this success.
                        o4_2.c(appOpenAdManager.loadJob);
                    }
                    appOpenAdManager.loadJob = null;
                    appOpenAdManager.appOpenAd = ad;
                    appOpenAdManager.isLoading = false;
                    appOpenAdManager.isShowingAd = true;
                    function1.invoke(Boolean.TRUE);
                }
                EventHandler eventHandler = new EventHandler(4, ad);
                try {
                    ad.a.Z3(new y2_2(eventHandler));
                    return;
                } catch (RemoteException e) {
                    // A RemoteException is logged and dropped; the stored ad is kept.
                    c0_2.l("#007 Could not call remote method.", e);
                    return;
                }
            default:
                ((dh0) this.target).c4((be_2) obj, (String) obj3, (String) obj2);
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
