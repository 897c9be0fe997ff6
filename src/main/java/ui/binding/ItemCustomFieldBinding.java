package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item_custom_field: its root and the views that ItemCustomFieldBindingInflater passes in, named by their ids.
 */
public final class ItemCustomFieldBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView date;
    public final AppCompatTextView desc;
    public final AppCompatTextView title;

    public ItemCustomFieldBinding(ConstraintLayout rootView, AppCompatTextView date, AppCompatTextView desc, AppCompatTextView title) {
        this.rootView = rootView;
        this.date = date;
        this.desc = desc;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
