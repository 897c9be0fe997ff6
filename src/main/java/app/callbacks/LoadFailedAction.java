package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Ends a failed ad load: run by the load callback on failure and by the 10 s timeout. kind 1 is an
 * InterstitialAdManager, kind 2 an AppOpenAdManager. Only the first run acts, so a failure followed
 * by the timeout reports false once. The manager stops loading, cancels its timeout, counts the
 * failure (the next load uses the fallback unit id) and the caller hears false.
 */
public final class LoadFailedAction implements Function0<Unit> {
    public final Object manager;
    public final Function1 callBack;
    public final AppCompatActivity activity;
    public final int kind;
    private boolean done;

    public LoadFailedAction(Object manager, Function1 callBack, AppCompatActivity activity, int kind) {
        this.manager = manager;
        this.callBack = callBack;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (done) {
            return Unit.INSTANCE;
        }
        done = true;
        if (kind == 1) {
            InterstitialAdManager interstitial = (InterstitialAdManager) manager;
            if (interstitial.loadJob != null) {
                interstitial.loadJob.cancel((CancellationException) null);
            }
            interstitial.loadJob = null;
            interstitial.loading = false;
            interstitial.failedCount++;
        } else {
            AppOpenAdManager appOpen = (AppOpenAdManager) manager;
            if (appOpen.loadJob != null) {
                appOpen.loadJob.cancel((CancellationException) null);
            }
            appOpen.loadJob = null;
            appOpen.isLoading = false;
            appOpen.failureCount++;
        }
        callBack.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
