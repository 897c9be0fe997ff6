/*
 * Gives typed access to an icon-card layout: an image view and a MaterialCardView under a
 * ConstraintLayout root, which getRoot returns.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class IconCardBinding implements ViewBinding {
    public final MaterialCardView card;
    public final AppCompatImageView icon;
    public final ConstraintLayout root;

    /**
     * Arguments run root, icon, card, the reverse of the field declaration order.
     */
    public IconCardBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, MaterialCardView materialCardView) {
        this.root = constraintLayout;
        this.icon = appCompatImageView;
        this.card = materialCardView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
