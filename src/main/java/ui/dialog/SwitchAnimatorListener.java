/*
 * Animator listener whose behavior depends on a kind code. For kind 1, when an animation ends it
 * posts an AnimatorStarter for the target AnimatorSet to the main thread, and in the other
 * callbacks it only checks the animator for null. Every other kind does nothing in any callback.
 */
package ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;

import iap.AnimatorStarter;

import kotlin.jvm.internal.Intrinsics;

import threading.MainThread;

// Kind 1 targets an AnimatorSet and restarts it when it ends; the switch-button kinds stand in
// SwitchAnimatorListener.left-out.txt (the library's private state).
public final class SwitchAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    /**
     * Must be an AnimatorSet when kind is 1, because onAnimationEnd casts it to one.
     */
    public final Object target;

    public SwitchAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (this.kind == 1) {
            Intrinsics.checkNotNullParameter(animator, "animation");
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.kind == 1) {
            Intrinsics.checkNotNullParameter(animator, "animation");
            // The starter is posted to the main thread rather than run inline, so this end
            // callback returns before the set is touched again.
            MainThread.post(new AnimatorStarter((AnimatorSet) this.target, 1));
        }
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
