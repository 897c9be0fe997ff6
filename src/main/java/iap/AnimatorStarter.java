/*
 * Wraps an AnimatorSet as a no-argument Kotlin function: actionId 0 starts the set at once, and
 * any other id starts it 300 ms later on the main thread.
 */
package iap;

import android.animation.AnimatorSet;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimatorStarter extends Lambda implements Function0
{
    public final int actionId;
    public final AnimatorSet animatorSet;

    public AnimatorStarter(final AnimatorSet animatorSet, final int actionId) {
        super(0);
        this.actionId = actionId;
        this.animatorSet = animatorSet;
    }

    @Override
    public final Object invoke() {
        final int actionId = this.actionId;
        final AnimatorSet animatorSet = this.animatorSet;
        switch (actionId) {
            case 0: {
                animatorSet.start();
                return Unit.INSTANCE;
            }
            default: {
                // Posting to a Handler on the main looper starts the set on the UI thread even
                // when invoke runs elsewhere. The Boolean from postDelayed becomes this function's
                // result instead of Unit.
                return new Handler(Looper.getMainLooper()).postDelayed(animatorSet::start, 300L);
            }
        }
    }
}
