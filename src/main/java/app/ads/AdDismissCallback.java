/*
 * Resets an ad manager's state once its full-screen ad closes or cannot be shown, then hands
 * control back. The manager arrives untyped as owner and is cast by kind. Both callbacks clear the
 * stored ad, the showing flag and the failure count, stamp the current time and re-enable
 * App.instance. When showAd is set they start the next load, and they call onDone last.
 */
package app.ads;

import authenticator.app.otp.authentication.fa.common.App;

import androidx.appcompat.app.AppCompatActivity;

import app.datastore.SettingsSelector;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

/**
 * Runs when a full-screen ad ends; kind picks which manager is reset. The dismissed and failed-to-show
 * callbacks do the same work, so dismissal and show failure leave identical state.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    // 0 resets InterstitialAdManager, otherwise AppOpenAdManager
    public final int kind;
    /**
     * The manager to reset; it must match kind, or the cast fails when the callback fires.
     */
    public final Object owner;
    /**
     * When true, a fresh load starts after the reset so another ad is ready for the next show.
     */
    public final boolean showAd;
    public final AppCompatActivity activity;
    /**
     * Called last on every path, after all state is restored, so the caller resumes with the
     * manager ready again.
     */
    public final Function0 onDone;

    /**
     * Arguments arrive in a different order from the fields: kind, activity, owner, onDone,
     * showAd.
     */
    public AdDismissCallback(int i, AppCompatActivity activity, Object obj, Function0 function0, boolean z) {
        super();
        this.kind = i;
        this.owner = obj;
        this.showAd = z;
        this.activity = activity;
        this.onDone = function0;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.owner;
                // A zero count makes the next load request the primary ad unit id rather than the
                // fallback.
                interstitialAdManager.failedCount = 0;
                // Cleared before the reload below: load reports TRUE at once while an ad is
                // stored, so keeping the spent ad would skip the new request.
                interstitialAdManager.interstitialAd = null;
                // Lets show run again; show returns without doing anything while this is true.
                interstitialAdManager.showing = false;
                // Feeds the elapsed-time check in canShow's default branch.
                interstitialAdManager.lastShownAt = System.currentTimeMillis();
                App app = App.instance;
                // Undoes the disable that show applies just before the ad is displayed.
                App.instance.enabled = true;
                if (this.showAd) {
                    interstitialAdManager.load(this.activity, SettingsSelector.BOOLEAN_TRUE_CHECK);
                }
                this.onDone.invoke();
                return;
            }
            default: {
                // Any kind other than 0 treats owner as an AppOpenAdManager and clears its
                // matching fields.
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.owner;
                appOpenAdManager.failureCount = 0;
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowing = false;
                appOpenAdManager.loadTimestamp = System.currentTimeMillis();
                App app = App.instance;
                App.instance.enabled = true;
                if (this.showAd) {
                    appOpenAdManager.loadAd(this.activity, SettingsSelector.BOOLEAN_FLAG_CHECK);
                }
                this.onDone.invoke();
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // The AdError is not inspected; every failure takes the same reset path whatever its code.
        switch (this.kind) {
            case 0: {
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) this.owner;
                interstitialAdManager.failedCount = 0;
                interstitialAdManager.interstitialAd = null;
                interstitialAdManager.showing = false;
                interstitialAdManager.lastShownAt = System.currentTimeMillis();
                App app = App.instance;
                App.instance.enabled = true;
                if (this.showAd) {
                    interstitialAdManager.load(this.activity, SettingsSelector.BOOLEAN_TRUE_CHECK);
                }
                this.onDone.invoke();
                return;
            }
            default: {
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.owner;
                appOpenAdManager.failureCount = 0;
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.isShowing = false;
                appOpenAdManager.loadTimestamp = System.currentTimeMillis();
                App app = App.instance;
                App.instance.enabled = true;
                if (this.showAd) {
                    appOpenAdManager.loadAd(this.activity, SettingsSelector.BOOLEAN_FLAG_CHECK);
                }
                this.onDone.invoke();
                return;
            }
        }
    }
}
