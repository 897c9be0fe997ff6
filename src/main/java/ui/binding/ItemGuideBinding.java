/*
 * Holds typed references to the views of one guide list row: a picture, a title and a clickable
 * card. The constructor stores them once, and getRoot returns the row's top view.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for layout item_guide: its root and the views that ItemGuideBindingInflater passes in, named by their ids.
 */
public final class ItemGuideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView preview;
    public final TextView title;
    /**
     * viewClicks and root are distinct views. A listener takes effect only on the view it is set
     * on, so it must go on the one meant to take the clicks.
     */
    public final MaterialCardView viewClicks;

    /**
     * Positional arguments are stored without null checks.
     */
    public ItemGuideBinding(ConstraintLayout rootView, AppCompatImageView preview, TextView title, MaterialCardView viewClicks) {
        this.rootView = rootView;
        this.preview = preview;
        this.title = title;
        this.viewClicks = viewClicks;
    }

    /**
     * Narrows the return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
