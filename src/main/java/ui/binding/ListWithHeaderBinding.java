package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListWithHeaderBinding implements s2.a_2 {
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final View separator;

    /**
     * Argument order is root, list, separator, and b() returns the ConstraintLayout root.
     */
    public ListWithHeaderBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, View view) {
        this.root = constraintLayout;
        this.list = recyclerView;
        this.separator = view;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
