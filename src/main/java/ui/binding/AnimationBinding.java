package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding implements s2.a_2 {
    public final ConstraintLayout root;

    /**
     * Keeps only the root layout, which b() returns.
     */
    public AnimationBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView) {
        this.root = constraintLayout;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
