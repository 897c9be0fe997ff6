/*
 * Typed holder for a ConstraintLayout root, a MaterialCardView and a PorterShapeImageView preview,
 * exposed through ViewBinding. All three fields are final and set only in the constructor.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.common.widget.shape.PorterShapeImageView;

import com.google.android.material.card.MaterialCardView;

public final class ShapedIconCardBinding implements ViewBinding {
    public final MaterialCardView card;
    /**
     * Typed as PorterShapeImageView rather than a generic ImageView, so callers can use that
     * widget's own methods without a cast.
     */
    public final PorterShapeImageView preview;
    public final ConstraintLayout root;

    /**
     * Argument order is root, preview, card, unlike the field order. getRoot() returns the
     * ConstraintLayout root.
     */
    public ShapedIconCardBinding(ConstraintLayout constraintLayout, PorterShapeImageView porterShapeImageView, MaterialCardView materialCardView) {
        this.root = constraintLayout;
        this.preview = porterShapeImageView;
        this.card = materialCardView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
