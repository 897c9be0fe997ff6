package ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class CompatListPanelBinding implements s2.a_2 {
    public final LinearLayoutCompat container;
    public final RecyclerView list;

    public CompatListPanelBinding(LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        this.container = linearLayoutCompat;
        this.list = recyclerView;
    }

    /**
     * The LinearLayoutCompat is the root that b() returns, not the RecyclerView inside it.
     */
    @Override
    public final View b() {
        return this.container;
    }
}
