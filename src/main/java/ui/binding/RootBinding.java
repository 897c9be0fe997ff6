package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds just a root ConstraintLayout, which b() returns.
 */
public final class RootBinding implements s2.a_2 {
    public final ConstraintLayout root;

    public RootBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
