/*
 * Implements ViewBinding for a layout with no child views held, so the root is all a caller can
 * reach; the field is final.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds just a root ConstraintLayout, which getRoot() returns.
 */
public final class RootBinding implements ViewBinding {
    public final ConstraintLayout root;

    public RootBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
