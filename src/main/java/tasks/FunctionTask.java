/*
 * Adapts any Function0 to a no-argument Kotlin lambda. invoke calls action exactly once, drops its
 * return value and always returns Unit.
 */
package tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Runs the wrapped action; kind tells the call sites apart. */
public final class FunctionTask extends Lambda implements Function0 {
    public final Function0 action;
    public final int kind;

    public FunctionTask(Function0 action, int kind) {
        super(0);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
