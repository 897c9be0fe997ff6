package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a root ConstraintLayout and one LinearLayout, and b() returns the root, not the container.
 */
public final class CardSummaryBinding implements s2.a_2 {
    public final LinearLayout container;
    public final ConstraintLayout root;

    public CardSummaryBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout) {
        this.root = constraintLayout;
        this.container = linearLayout;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
