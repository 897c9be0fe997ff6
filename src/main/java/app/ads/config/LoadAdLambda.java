package app.ads.config;

import authenticator.app.otp.authentication.fa.common.App;

import app.ads.AppOpenAdManager;
import app.async.DispatchCallback;
import app.core.AdsManager;
import app.util.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadAdLambda extends Lambda implements Function0 {
    public final App context;
    public final g.l_2 listener;
    public final int switchId;

    public LoadAdLambda(App ctx, g.l_2 lis, int i) {
        super(0);
        this.switchId = i;
        this.context = ctx;
        this.listener = lis;
    }

    @Override
    public final Object invoke() {
        int i = this.switchId;
        g.l_2 activity = this.listener;
        App app = this.context;
        // Any switchId other than 0 re-enters this class with switchId 0 through
        // ActivityUtils.runSafely, so case 0 holds the actual work.
        switch (i) {
            case 0:
                yh.k_2.m(app.lock, activity);
                // Switch id 3 makes the callback call app.lock.X(false, false) after the app-open
                // ad is done.
                AdUnitIdsLambda onAdDone = new AdUnitIdsLambda(app, 3);
                App app2 = App.instance;
                ((AppOpenAdManager) AdsManager.getInstance().appOpenAdManager.getValue()).showAd(activity, new DispatchCallback(activity, 3, onAdDone));
                return Unit.INSTANCE;
            default:
                return (Unit) ActivityUtils.runSafely(new LoadAdLambda(app, activity, 0));
        }
    }
}
