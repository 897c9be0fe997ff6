package app.ads.config;

import android.widget.Toast;

import authenticator.app.otp.authentication.fa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What SupportLauncher's callers do when no activity can open a link: kind 0 the privacy page, 1
 * the terms page, 2 the store's subscription page. Each tells the user in a short toast.
 */
public final class SubscriptionFallback extends Lambda implements Function0 {
    public final SupportLauncher launcher;
    public final int kind;

    public SubscriptionFallback(SupportLauncher launcher, int kind) {
        super(0);
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Toast.makeText(this.launcher.context, R.string.no_app_to_open_link, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
