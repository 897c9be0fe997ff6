/*
 * Gives typed access to one list view and its layout through ViewBinding. Both fields are final
 * and set once in the constructor, root first and list second.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a RecyclerView inside a ConstraintLayout root, and getRoot() returns the root.
 */
public final class ConstraintListBinding implements ViewBinding {
    public final RecyclerView list;
    public final ConstraintLayout root;

    public ConstraintListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.list = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
