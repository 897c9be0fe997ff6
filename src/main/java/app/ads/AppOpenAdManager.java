/*
 * Loads and shows a single app-open ad and keeps its state between calls. showAd uses
 * App.instance.adMode and elapsed time to choose between two paths: it shows the cached appOpenAd
 * through showLoadedAd, or it requests an ad through loadAd and hands over a ConsentResultHandler
 * to receive the result. loadAd picks the primary or fallback unit from failureCount and uses
 * isLoading to stop overlapping requests. Alongside the ad request it starts a delayed
 * LoadFailedAction on the activity's lifecycle scope. showLoadedAd sets isShowing and writes
 * shared ad state on App.instance before the ad appears.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks.LoadFailedAction;

import authenticator.app.otp.authentication.fa.common.App;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AppOpenAdManager {
    /**
     * Set when a load starts. While it is true, any further loadAd call returns without ever
     * invoking its callback.
     */
    public boolean isLoading;
    /**
     * Set just before the ad is shown. While it is true, showLoadedAd returns at once and does not
     * call onDone either.
     */
    public boolean isShowing;
    public AppOpenAd appOpenAd;
    public boolean isShowingAd;
    /**
     * Zero selects adUnitId and any other value selects fallbackAdUnitId, both in the log line and
     * in the actual request.
     */
    public int failureCount;
    /**
     * Holds the job that the latest loadAd launched on the activity's lifecycle scope.
     */
    public Job loadJob;
    /**
     * Compared against cacheTimeoutMillis in showAd's age check. None of this class's methods
     * write it.
     */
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
        // Both limits are final and 0, so the age checks compare elapsed time against 0. For
        // example, 5000 < 0 is false, so a non-null ad goes to showLoadedAd.
        cacheTimeoutMillis = 0;
        retryIntervalMillis = 0;
    }

    public final void loadAd(AppCompatActivity activity, Function1 callBack) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // A cached ad skips the request: the callback gets true at once.
        if (appOpenAd != null) {
            callBack.invoke(Boolean.TRUE);
            return;
        }
        // A load already in flight takes precedence, and this caller's callback is dropped without
        // being called.
        if (isLoading) {
            return;
        }
        isLoading = true;
        // isShowingAd is cleared at the start of every new load.
        isShowingAd = false;
        StringBuilder str = new StringBuilder("Load open ad screen: ");
        String simpleName = activity.getClass().getSimpleName();
        str.append(simpleName);
        str.append(" --- ");
        if (failureCount == 0) {
            str.append(adUnitId);
        } else {
            str.append(fallbackAdUnitId);
        }
        str.append(" --- Count Failed: ");
        str.append(failureCount);
        String obj = str.toString();
        Timber.d(obj);
		// The mode 2 action is built once and given both to the delayed job and to the load
		// callback below, so both paths reach the same instance.
		LoadFailedAction loadCallback =
            new LoadFailedAction(
                this,
                callBack,
                activity,
                2);
        // Because the delayed job is bound to the activity's lifecycle scope, it is cancelled when
        // the activity is destroyed.
        CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        Job job =
            DelayedTaskKt.launchDelayed(
                lifecycleScope,
                loadCallback);
        loadJob = job;
        // Same choice as in the log line. For example, a failureCount of 0 requests adUnitId and a
        // failureCount of 3 requests fallbackAdUnitId.
        String adId = failureCount == 0 ? adUnitId : fallbackAdUnitId;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        RewardedAdCallback adLoadCallback =
            new RewardedAdCallback(
                this, callBack, loadCallback);
        // The outcome arrives at RewardedAdCallback, which holds this manager, the caller's
        // callback and the same LoadFailedAction.
        AppOpenAd.load(activity, adId, adRequest, adLoadCallback);
    }

    /**
     * Shows the cached ad, or loads one first and then continues through ConsentResultHandler with
     * the same activity, onDone and isSplash.
     */
    public final void showAd(
        AppCompatActivity activity,
        boolean isSplash,
        Function0 onDone) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        App app = App.instance;
        // The ordinal of adMode decides which clock and which limit the check below uses.
        int ordinal = App.instance.adMode.ordinal();
        long expiryTime = cacheTimeoutMillis;
        boolean wasLoadTimeLessThanNHoursAgo;
        // In mode ordinal 2, the age is measured from App.startTime against
        // retryIntervalMillis. In every other mode, it is measured from loadTimestamp against
        // cacheTimeoutMillis. A null ad always counts as needing a load.
        switch (ordinal) {
            // Case 1 computes exactly the same expression as the default branch.
            case 1:
                wasLoadTimeLessThanNHoursAgo = appOpenAd == null || System
                    .currentTimeMillis() - loadTimestamp < expiryTime;
                break;
            case 2:
                wasLoadTimeLessThanNHoursAgo = appOpenAd == null || System
                    .currentTimeMillis() - App.instance.startTime < retryIntervalMillis;
                break;
            default:
                wasLoadTimeLessThanNHoursAgo = appOpenAd == null || System
                    .currentTimeMillis() - loadTimestamp < expiryTime;
        }
		AppOpenAdManager appOpenAdManager = this;
        // False only for a non-null ad whose age is not under the limit, and only then is the ad
        // shown without a load.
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
            // loadAd calls fetchCallback at once if an ad is already cached, and never calls it if
            // another load is in flight.
            appOpenAdManager.loadAd(activity, fetchCallback);
        }
    }

    /**
     * Shows appOpenAd if one exists. With no ad it calls onDone immediately so the caller's flow
     * still continues.
     */
    public final void showLoadedAd(
        AppCompatActivity activity,
        boolean isSplash,
        Function0 onDone) {
        if (isShowing) return;
        AppOpenAd openAd = appOpenAd;
        if (openAd != null) {
            // Registered before show so that every full-screen event reaches AdDismissCallback,
            // which carries onDone and isSplash.
            AdDismissCallback callBack =
                new AdDismissCallback(
                    1,
                    activity,
                    this,
                    onDone,
                    isSplash);
            openAd.setFullScreenContentCallback(callBack);
            // Set before show so that a re-entrant call sees it and returns early.
            isShowing = true;

			App app = App.instance;
            // Shared ad state is set before showing. startTime feeds the ordinal-2 check in showAd.
            App.instance.enabled = false;
            App.instance.adMode = AdMode.OpenAd;
            App.instance.startTime = System.currentTimeMillis();

            openAd.show(activity);
            return;
        }
        onDone.invoke();
    }

}
