/*
 * Shows the app lock dialog and loads an app-open ad, and the lock is dismissed when the ad
 * callback fires. Switch id 0 does this directly; any other id wraps a new id-0 lambda in
 * ActivityUtils.runSafely and returns that result as Unit.
 */
package app.ads.config;

import authenticator.app.otp.authentication.fa.common.App;

import app.ads.AppOpenAdManager;
import app.async.DispatchCallback;
import app.util.ActivityUtils;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadAdLambda extends Lambda implements Function0 {
    public final App context;
    public final AppCompatActivity listener;
    public final int switchId;

    /**
     * The switch id is the last argument here but the first field assigned.
     */
    public LoadAdLambda(App ctx, AppCompatActivity lis, int i) {
        super(0);
        this.switchId = i;
        this.context = ctx;
        this.listener = lis;
    }

    @Override
    public final Object invoke() {
        int i = this.switchId;
        AppCompatActivity activity = this.listener;
        App app = this.context;
        switch (i) {
            case 0:
                // The lock is shown with a null tag before the load starts, so it stays up for the
                // whole load.
                app.lock.show(activity.getSupportFragmentManager(), null);
                // Switch id 3 makes the callback call app.lock.dismiss() after the app-open
                // ad is done.
                AdUnitIdsLambda onAdDone = new AdUnitIdsLambda(app, 3);
                ((AppOpenAdManager) app.appOpenAdManager.getValue()).loadAd(activity, new DispatchCallback(activity, 3, onAdDone));
                return Unit.INSTANCE;
            default:
                // The wrapped lambda reuses the same app and activity with id 0.
                return (Unit) ActivityUtils.runSafely(new LoadAdLambda(app, activity, 0));
        }
    }
}
