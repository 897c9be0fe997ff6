package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class CompatListBinding implements ViewBinding {
    public final LinearLayoutCompat container;
    public final RecyclerView list;

    public CompatListBinding(LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        this.container = linearLayoutCompat;
        this.list = recyclerView;
    }

    /**
     * The LinearLayoutCompat is the root here, so getRoot() returns it and never the RecyclerView.
     */
    @Override
    public final View getRoot() {
        return this.container;
    }
}
