package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout sheet_icon: its root and the views that SheetIconInflater passes in, named by their ids.
 */
public final class SheetIconBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView close;
    public final RecyclerView recyclerIcon;
    public final EditText search;

    public SheetIconBinding(LinearLayout rootView, TextView close, RecyclerView recyclerIcon, EditText search) {
        this.rootView = rootView;
        this.close = close;
        this.recyclerIcon = recyclerIcon;
        this.search = search;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
