package app.ads;

import android.os.RemoteException;

import androidx.lifecycle.p_2;

import app.ads.manager.AdsManager;
import app.callbacks.LoadCallback;
import app.completion.DoneCallback;
import app.util.ActivityExtensions;

import authenticator.app.otp.authentication.fa.common.App;

import ads.client.u_2;

import com.google.android.gms.internal.ads.be_2;
import com.google.android.gms.internal.ads.ce_2;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.ke_2;
import com.google.android.gms.internal.ads.rh_2;
import com.google.android.gms.internal.ads.ti;
import com.google.android.gms.internal.measurement.v4_2;

import f8.c0_2;

import g.l_2;

import app.coroutines.job.f0_2;
import app.coroutines.job.w0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import oh.s_2;

/**
 * Holds at most one loaded open ad. isLoading stops a second load from starting while one is in
 * flight, and failureCount picks between the primary and fallback ad unit ids.
 */
public final class AppOpenAdManager {
    public boolean isLoading;
    public boolean isShowing;
    public be_2 appOpenAd;
    public boolean isShowingAd;
    public int failureCount;
    public w0_2 loadJob;
    public long loadTimestamp;
    public final String adUnitId;
    public final String fallbackAdUnitId;
    public final long cacheTimeoutMillis;
    public final long retryIntervalMillis;

    public AppOpenAdManager(
        String adUnitId,
        String fallbackAdUnitId) {
        this.adUnitId = adUnitId;
        this.fallbackAdUnitId = fallbackAdUnitId;
        // Both intervals are 0, so showAd's age checks are false for any non-negative elapsed time
        // and a loaded ad is shown at once.
        cacheTimeoutMillis = 0;
        retryIntervalMillis = 0;
    }

    public final void loadAd(l_2 activity, Function1 callBack) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // An ad that is already loaded reports success at once, with no new request.
        if (appOpenAd != null) {
            callBack.invoke(Boolean.TRUE);
            return;
        }
        // A load is already running, so return. This caller's callBack is never invoked.
        if (isLoading) {
            return;
        }
        isLoading = true;
        isShowingAd = false;
        bi.b_2 logger = bi.d_2.a;
        StringBuilder str = new StringBuilder("Load open ad screen: ");
        String simpleName = activity.getClass().getSimpleName();
        str.append(simpleName);
        str.append(" --- ");
        // A failureCount of 0 logs the primary id and any other count logs the fallback id. This
        // must match the choice of adId below.
        if (failureCount == 0) {
            str.append(adUnitId);
        } else {
            str.append(fallbackAdUnitId);
        }
        str.append(" --- Count Failed: ");
        str.append(failureCount);
        String obj = str.toString();
        logger.b(obj);
		LoadCallback loadCallback =
            new LoadCallback(
                this,
                callBack,
                activity,
                2);
        p_2 lifecycleScope = ActivityExtensions.getLifecycleScope(activity);
        ph.d_2 defaultDispatcher = f0_2.a;
        // The task wrapping loadCallback is launched in the activity's lifecycle scope and kept in
        // loadJob.
        w0_2 job =
            v4_2.k(
                lifecycleScope,
                s_2.a,
                new DelayedTask(loadCallback, null),
                2);
        loadJob = job;
        // The same rule as the log line: the primary id is used only while failureCount is 0.
        String adId = failureCount == 0 ? adUnitId : fallbackAdUnitId;
        v7.e_2 builder = new v7.e_2();
        v7.f_2 adRequest = new v7.f_2(builder);
        RewardedAdCallback adLoadCallback =
            new RewardedAdCallback(
                this, callBack, loadCallback);
        p.f_2.j(adId, "adUnitId cannot be null.");
        p.f_2.e("#008 Must be called on the main UI thread.");
        rh_2.a(activity);
        // Both flags must be true for the request to run on the fv.b executor. Otherwise it is
        // issued inline on the calling thread.
        if (((Boolean) ti.d.k()).booleanValue() &&
            ((Boolean) u_2.d.c.a(rh_2.K9)).booleanValue()) {
            fv.b.execute(
                new j.g_2(
                    activity, adId, adRequest, adLoadCallback, 3, 0));
        } else {
            new ke_2(
                activity,
                adId,
                adRequest.a,
                3,
                adLoadCallback).a();
        }
    }

    public final void showAd(
        l_2 activity,
        boolean isSplash,
        DoneCallback onDone) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        App app = App.instance;
        int ordinal = AdsManager.getInstance().mode.ordinal();
        long expiryTime = cacheTimeoutMillis;
        boolean wasLoadTimeLessThanNHoursAgo;
        // In mode ordinal 2, the age is measured from AdsManager.shownAt against
        // retryIntervalMillis. In every other mode, it is measured from loadTimestamp against
        // cacheTimeoutMillis. A null ad always counts as needing a load.
        switch (ordinal) {
            case 1:
                wasLoadTimeLessThanNHoursAgo = appOpenAd == null || System
                    .currentTimeMillis() - loadTimestamp < expiryTime;
                break;
            case 2:
                wasLoadTimeLessThanNHoursAgo = appOpenAd == null || System
                    .currentTimeMillis() - AdsManager.getInstance().shownAt < retryIntervalMillis;
                break;
            default:
                wasLoadTimeLessThanNHoursAgo = appOpenAd == null || System
                    .currentTimeMillis() - loadTimestamp < expiryTime;
        }
		AppOpenAdManager appOpenAdManager = this;
        // False means a usable ad is cached, so show it. Otherwise load first, and
        // ConsentResultHandler carries on once the load callback fires.
        if (!wasLoadTimeLessThanNHoursAgo) {
            appOpenAdManager.showLoadedAd(activity, isSplash, onDone);
        } else {
            ConsentResultHandler fetchCallback =
                new ConsentResultHandler(
                    1,
                    activity,
                    appOpenAdManager,
                    onDone,
                    isSplash);
            appOpenAdManager.loadAd(activity, fetchCallback);
        }
    }

    public final void showLoadedAd(
        l_2 activity,
        boolean isSplash,
        Function0 onDone) {
        // An ad is already on screen. The call is ignored, and onDone is not called.
        if (isShowing) return;
        be_2 openAd = appOpenAd;
        if (openAd != null) {
            AdDismissCallback callBack =
                new AdDismissCallback(
                    1,
                    activity,
                    this,
                    onDone,
                    isSplash);
            ce_2 event = openAd.b;
            // The dismiss callback is attached before show, so it is in place for the ad's events.
            event.x = callBack;
            isShowing = true;

			App app = App.instance;
            // Shared ad state is set before showing. shownAt feeds the ordinal-2 check in showAd.
            AdsManager.getInstance().ready = false;
            AdsManager.getInstance().mode = AdType.OpenAd;
            AdsManager.getInstance().shownAt = System.currentTimeMillis();

            try {
                openAd.a.G0(new d9.b_2(activity), event);
            } catch (RemoteException e) {
                c0_2.l("#007 Could not call remote method.", e);
            }
            return;
        }
        // There is no loaded ad, so the caller continues immediately.
        onDone.invoke();
    }

}
