package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a root ConstraintLayout and one LinearLayout, and getRoot() returns the root, not viewProgressAds.
 */
public final class CardSummaryBinding implements ViewBinding {
    public final LinearLayout viewProgressAds;
    public final ConstraintLayout root;

    public CardSummaryBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout) {
        this.root = constraintLayout;
        this.viewProgressAds = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
