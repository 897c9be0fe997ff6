/*
 * Gives typed access to a layout that pairs an AppCompat image view with an AppCompat text view
 * under a ConstraintLayout root, which getRoot returns.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextBinding implements ViewBinding {
    public final AppCompatImageView icon;
    public final ConstraintLayout root;
    public final AppCompatTextView text;

    /**
     * Arguments run root, icon, text, which differs from the field declaration order.
     */
    public IconTextBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.icon = appCompatImageView;
        this.text = appCompatTextView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
