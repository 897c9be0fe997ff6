/*
 * Animator update listener that copies each animated Integer value into the held view's layout
 * width, so a width animation resizes the card frame by frame.
 */
package anim;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Sets the card's width to the animated value. */
public final class CardWidthListener implements ValueAnimator.AnimatorUpdateListener {
    public final View card;

    public CardWidthListener(View card) {
        this.card = card;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        ViewGroup.LayoutParams params = card.getLayoutParams();
        params.width = (Integer) animator.getAnimatedValue();
        // Handing the params back is what applies the new width.
        card.setLayoutParams(params);
    }
}
