package anim;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener added to the onboarding card's animator, one per kind; nothing in the code gives a kind any work beyond
 * listening.
 */
public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final int kind;

    public AnimatorStateListener(int kind) {
        this.kind = kind;
    }
}
