package ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.suke.widget.SwitchButton;

import iap.AnimatorStarter;

import kotlin.jvm.internal.Intrinsics;

import util.ActivityUtils;

// Kind 1 targets an AnimatorSet, any other kind targets a SwitchButton
public final class SwitchAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;

    public SwitchAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Kind 1 only checks that the argument is non-null. Other kinds ignore this event.
        if (this.kind == 1) {
            Intrinsics.checkNotNullParameter(animator, "animation");
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.kind == 1) {
            Intrinsics.checkNotNullParameter(animator, "animation");
            // Goes through post instead of running inside the end callback.
            ActivityUtils.post(new AnimatorStarter((AnimatorSet) this.target, 1));
            return;
        }
        SwitchButton switchButton = (SwitchButton) this.target;

        // State e0 on animation end: 1 moves to 2, 3 and 4 reset to 0, and 5 flips h0 and resets
        // to 0. A value of 2 or any unlisted value returns without a redraw.
        switch (switchButton.e0) {
        case 1:
            switchButton.e0 = 2;
            switchButton.b0.color = 0;
            switchButton.b0.size = switchButton.A;
            break;
        case 2:
        default:
            return;
        case 3:
        case 4:
            switchButton.e0 = 0;
            break;
        case 5:
            switchButton.h0 = !switchButton.h0;
            switchButton.e0 = 0;
        }

        // postInvalidate can be called from any thread and is reached only when e0 changed.
        switchButton.postInvalidate();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        if (this.kind == 1) {
            Intrinsics.checkNotNullParameter(animator, "animation");
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        if (this.kind == 1) {
            Intrinsics.checkNotNullParameter(animator, "animation");
        }
    }
}
