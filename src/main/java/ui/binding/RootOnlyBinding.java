package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds only a root ConstraintLayout, which b() returns.
 */
public final class RootOnlyBinding implements s2.a_2 {
    public final ConstraintLayout root;

    public RootOnlyBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
