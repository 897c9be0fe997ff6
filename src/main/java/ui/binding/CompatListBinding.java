package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class CompatListBinding implements s2.a_2 {
    public final LinearLayoutCompat container;
    public final RecyclerView list;

    public CompatListBinding(LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        this.container = linearLayoutCompat;
        this.list = recyclerView;
    }

    /**
     * The LinearLayoutCompat is the root here, so b() returns it and never the RecyclerView.
     */
    @Override
    public final View b() {
        return this.container;
    }
}
