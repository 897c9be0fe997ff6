/*
 * Holds typed references to the views of the guide screen: a search field, a list and an
 * empty-state view. The constructor stores each once, and getRoot returns the top view.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout activity_guide: its root and the views that GuideBindingInflater passes in, named by their ids.
 */
public final class GuideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * back is a LinearLayout rather than an image. Its clicks arrive through setOnClickListener
     * like any view, but image methods are not available on it.
     */
    public final LinearLayout back;
    public final View divider;
    public final RecyclerView recyclerGuide;
    /**
     * Here search is itself the EditText. In FragmentAuthenticatorBinding the same name refers to
     * a card, so code shared between the two cannot treat the field alike.
     */
    public final EditText search;
    public final LinearLayoutCompat viewEmpty;

    public GuideBinding(ConstraintLayout rootView, LinearLayout back, View divider, RecyclerView recyclerGuide, EditText search, LinearLayoutCompat viewEmpty) {
        this.rootView = rootView;
        this.back = back;
        this.divider = divider;
        this.recyclerGuide = recyclerGuide;
        this.search = search;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Narrows the return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
