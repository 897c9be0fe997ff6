package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the outcome of a retried banner load (kind 0, BillingFlowLauncher label 0) on to the
 * caller's callback.
 */
public final class BannerCallback extends Lambda implements Function1 {
    public final int kind;
    public final Function1 callback;

    public BannerCallback(int kind, Function1 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object loaded) {
        callback.invoke(loaded);
        return Unit.INSTANCE;
    }
}
