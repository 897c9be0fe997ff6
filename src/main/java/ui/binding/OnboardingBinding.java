/*
 * Holds typed references to the onboarding pager and its two navigation cards, set once by the
 * constructor.
 */
package ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Onboarding screen: the pager and its back and next cards. */
public final class OnboardingBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * ViewPager2 shows no pages until an adapter is set.
     */
    public final ViewPager2 viewPager;
    public final CardView cardBack;
    public final CardView cardNext;

    /**
     * cardBack and cardNext share a type, so swapping them compiles but reverses the two controls.
     */
    public OnboardingBinding(ConstraintLayout root, ViewPager2 viewPager, CardView cardBack, CardView cardNext) {
        this.root = root;
        this.viewPager = viewPager;
        this.cardBack = cardBack;
        this.cardNext = cardNext;
    }

    /**
     * Returns View, not ConstraintLayout. Callers needing layout methods read the root field
     * instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
