/*
 * Gives typed access to a list screen: a RecyclerView and a separate viewDone view under a
 * ConstraintLayout root. All three fields are final and set only in the constructor, so the
 * binding never changes.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListWithHeaderBinding implements ViewBinding {
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final View viewDone;

    /**
     * Argument order is root, list, viewDone, and getRoot() returns the ConstraintLayout root.
     */
    public ListWithHeaderBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, View view) {
        this.root = constraintLayout;
        this.list = recyclerView;
        this.viewDone = view;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
