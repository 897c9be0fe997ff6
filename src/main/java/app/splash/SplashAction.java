package app.splash;

import app.ads.ConsentManager;
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Splash's small actions; kind picks the body. 5 builds the consent manager for the splash activity; 15 and 16
 * route on through the navigator (15 after the splash ad, 16 after the offer screen's ad was preloaded).
 */
public final class SplashAction extends Lambda implements Function0 {
    public final Object target;
    public final int kind;

    public SplashAction(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                return new ConsentManager((SplashActivity) this.target);
            default:
                ((SplashNavigator) this.target).navigate();
                return Unit.INSTANCE;
        }
    }
}
