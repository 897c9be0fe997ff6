package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListContainerBinding implements s2.a_2 {
    public final LinearLayout container;
    public final RecyclerView list;

    public ListContainerBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.container = linearLayout;
        this.list = recyclerView;
    }

    /**
     * The LinearLayout itself is the root here, so b() returns it rather than the list.
     */
    @Override
    public final View b() {
        return this.container;
    }
}
