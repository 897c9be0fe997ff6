/*
 * Kotlin no-argument lambda; invoking the shared INSTANCE closes App's lock dialog when it is
 * attached.
 */
package actions;

import authenticator.app.otp.authentication.fa.common.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Closes the loading-ads dialog when no ad came to show. */
public final class Actions extends Lambda implements Function0 {
    public static final Actions INSTANCE = new Actions();

    public Actions() {
        super(0);
    }

    @Override
    public final Object invoke() {
        if (App.instance.lock.isAdded()) {
            // Allowing state loss lets the dismiss go through even after the host activity has
            // saved its state.
            App.instance.lock.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
