package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A step of the offer screen's close path that runs the wrapped step: kind 6 wraps the close
 * handler, kind 11 the after-ad action handed to the ad step.
 */
public final class WrappedAction extends Lambda implements Function0 {
    public final Function0 action;
    public final int kind;

    public WrappedAction(Function0 action, int kind) {
        super(0);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
