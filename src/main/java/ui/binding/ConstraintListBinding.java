package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a RecyclerView inside a ConstraintLayout root, and b() returns the root.
 */
public final class ConstraintListBinding implements s2.a_2 {
    public final RecyclerView list;
    public final ConstraintLayout root;

    public ConstraintListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.list = recyclerView;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
