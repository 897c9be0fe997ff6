/*
 * A zero-argument function whose result depends on switchId. It reads ad unit ID strings from App
 * resources and wraps them in ad objects, or it dismisses the app lock. Cases 1 and 2 both go
 * through getFullScreenAdIds, which checks switchId a second time to choose a resource pair.
 * LoadAdLambda builds id 3 as the callback that runs when an app-open ad is done.
 */
package app.ads.config;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;

import app.ads.AppOpenAdManager;
import app.ads.BannerState;
import app.ads.InterstitialAdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdUnitIdsLambda extends Lambda implements Function0 {
    public final App context;
    public final int switchId;

    public AdUnitIdsLambda(App ctx, int i) {
        super(0);
        this.switchId = i;
        this.context = ctx;
    }

    @Override
    public final Object invoke() {
        int i = this.switchId;
        App app = this.context;
        // Case 0 yields a BannerState. Cases 1 and 2 yield an InterstitialAdManager. Case 3 calls
        // app.lock.dismiss() and returns Unit. Any other value yields an AppOpenAdManager
        // with a primary and a backup unit ID.
        switch (i) {
            case 0:
                String bannerAdUnitId = app.getString(R.string.key_banner_home);
                // Throws if getString returned null, so each ad object always receives non-null
                // IDs.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bannerAdUnitId, "getString(...)");
                return new BannerState(bannerAdUnitId);
            case 1:
                return getFullScreenAdIds();
            case 2:
                return getFullScreenAdIds();
            case 3:
                // This is the only case with a side effect instead of a new object, and it needs
                // app.lock to be set already.
                app.lock.dismiss();
                return Unit.INSTANCE;
            default:
                String openId = app.getString(R.string.key_open_background);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(openId, "getString(...)");
                // The backup ID is passed as the second constructor argument, after the primary
                // open ID.
                String backupId = app.getString(R.string.key_open_background_backup);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(backupId, "getString(...)");
                return new AppOpenAdManager(openId, backupId);
        }
    }

    /**
     * Only switchId 1 chooses the key_full_back_iap pair; any other value uses the key_full_splash
     * pair. For example, invoke with 2 reaches the default branch and returns an
     * InterstitialAdManager built from key_full_splash and key_full_splash_backup.
     */
    public final InterstitialAdManager getFullScreenAdIds() {
        int i = this.switchId;
        App app = this.context;
        switch (i) {
            case 1:
                String id = app.getString(R.string.key_full_back_iap);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                String backupId = app.getString(R.string.key_full_back_iap_backup);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(backupId, "getString(...)");
                return new InterstitialAdManager(id, backupId);
            default:
                String id2 = app.getString(R.string.key_full_splash);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id2, "getString(...)");
                String backupId2 = app.getString(R.string.key_full_splash_backup);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(backupId2, "getString(...)");
                return new InterstitialAdManager(id2, backupId2);
        }
    }
}
