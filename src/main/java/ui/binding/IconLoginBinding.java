/*
 * Holds typed references to the views of the icon picker screen: a close control, a search field,
 * a list and an empty-state view. The constructor stores each once.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout activity_icon_login: its root and the views that IconLoginBindingInflater passes in, named by their ids.
 */
public final class IconLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * close is a TextView, so it carries text rather than an image. Clicks reach it through
     * setOnClickListener.
     */
    public final TextView close;
    public final RecyclerView recyclerIcon;
    public final EditText search;
    public final LinearLayoutCompat viewEmpty;

    /**
     * Positional arguments are stored unchecked, and a null reaches the field as is.
     */
    public IconLoginBinding(ConstraintLayout rootView, TextView close, RecyclerView recyclerIcon, EditText search, LinearLayoutCompat viewEmpty) {
        this.rootView = rootView;
        this.close = close;
        this.recyclerIcon = recyclerIcon;
        this.search = search;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Narrows the return type to ConstraintLayout for cast-free layout calls.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
