package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListContainerBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView list;

    public ListContainerBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.root = linearLayout;
        this.list = recyclerView;
    }

    /**
     * The LinearLayout itself is the root here, so getRoot() returns it rather than the list.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
