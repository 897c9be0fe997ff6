/*
 * Typed holder for a layout's views under the ViewBinding interface, so code that inflates the
 * layout gets back its top-level ConstraintLayout through getRoot.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Keeps only the root layout, which getRoot() returns.
     */
    public AnimationBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView) {
        this.root = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
