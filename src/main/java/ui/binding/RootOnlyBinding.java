/*
 * Implements ViewBinding for a layout with no child views held, so the root is all a caller can
 * reach; the field is final.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds only a root ConstraintLayout, which getRoot() returns.
 */
public final class RootOnlyBinding implements ViewBinding {
    public final ConstraintLayout root;

    public RootOnlyBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
