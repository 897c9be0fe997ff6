/*
 * Wraps a no-argument callback as a one-argument function whose handling of the argument depends
 * on id. With 0 it reads the argument as a Boolean and runs the callback only when it is true.
 * With 1 it reads a Boolean but always runs the callback. Any other id requires a non-null
 * argument and returns the callback's own result instead of Unit.
 */
package app.otp.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function1 {
    public final int id;
    public final Function0 callback;

    public CallbackInvoker(Function0 callback, int id) {
        super(1);
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.callback;
        int i = this.id;
        switch (i) {
            case 0: {
                // A null argument fails here with NullPointerException, and a non-Boolean one with
                // ClassCastException.
                boolean granted = (Boolean) obj;
                // id 0 runs the callback only when the result is true
                switch (i) {
                    case 0:
                        if (granted) {
                            function0.invoke();
                        }
                        break;
                    default:
                        function0.invoke();
                        break;
                }
                return unit;
            }
            case 1: {
                boolean granted = (Boolean) obj;
                // i is 1 here, so only the default branch can run and the flag has no effect on
                // the outcome.
                switch (i) {
                    case 0:
                        if (granted) {
                            function0.invoke();
                        }
                        break;
                    default:
                        function0.invoke();
                        break;
                }
                return unit;
            }
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                return function0.invoke();
        }
    }
}
