/*
 * Gives typed access to a card-group layout: a header, a divider and three material cards under a
 * ConstraintLayout root, which getRoot returns.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardGroupBinding implements ViewBinding {
    public final MaterialCardView cardOne;
    public final MaterialCardView cardThree;
    public final MaterialCardView cardTwo;
    public final View divider;
    public final LinearLayout header;
    public final ConstraintLayout root;

    /**
     * Arguments run root, header, divider, cardOne, cardTwo, cardThree, not in field order. The
     * three cards share one type, so swapping them compiles but mislabels the cards.
     */
    public CardGroupBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, View view, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3) {
        this.root = constraintLayout;
        this.header = linearLayout;
        this.divider = view;
        this.cardOne = materialCardView;
        this.cardTwo = materialCardView2;
        this.cardThree = materialCardView3;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
