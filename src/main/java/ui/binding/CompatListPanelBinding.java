/*
 * Typed ViewBinding holder for a list panel. Both fields are final and set once in the
 * constructor, container first and list second, so the binding always refers to the same two
 * views.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class CompatListPanelBinding implements ViewBinding {
    public final LinearLayoutCompat container;
    public final RecyclerView list;

    public CompatListPanelBinding(LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
        this.container = linearLayoutCompat;
        this.list = recyclerView;
    }

    /**
     * The LinearLayoutCompat is the root that getRoot() returns, not the RecyclerView inside it.
     */
    @Override
    public final View getRoot() {
        return this.container;
    }
}
