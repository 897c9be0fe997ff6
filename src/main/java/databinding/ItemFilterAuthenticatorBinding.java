/*
 * Gives a filter item typed, final references to its views. The constructor stores each one
 * unchecked, so a null argument stays null in its field, and getRoot returns the stored root.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item_filter_authenticator: its root and the views that ItemFilterBindingInflater passes in, named by their ids.
 */
public final class ItemFilterAuthenticatorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView cardFilter;
    public final AppCompatImageView iconFilter;
    public final LinearLayoutCompat layoutFilter;
    public final AppCompatTextView textFilter;

    /**
     * Arguments must come in the order of the fields above. cardFilter and layoutFilter have
     * different container types, so swapping them does not compile.
     */
    public ItemFilterAuthenticatorBinding(ConstraintLayout rootView, CardView cardFilter, AppCompatImageView iconFilter, LinearLayoutCompat layoutFilter, AppCompatTextView textFilter) {
        this.rootView = rootView;
        this.cardFilter = cardFilter;
        this.iconFilter = iconFilter;
        this.layoutFilter = layoutFilter;
        this.textFilter = textFilter;
    }

    /**
     * Returns the stored root as ConstraintLayout rather than plain View, so no cast is needed.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
