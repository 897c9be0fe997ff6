/*
 * Keeps typed references to the views of the sheet for adding a text field. The constructor sets
 * them once as public final fields, and getRoot returns the sheet's top view.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for layout sheet_add_field_text: its root and the views that TextSheetInflater passes in, named by their ids.
 */
public final class AddFieldBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView addField;
    public final AppCompatImageView close;
    public final TextInputEditText edtContent;
    public final TextInputEditText edtTitle;

    /**
     * edtContent and edtTitle share a type. Swapping them in a call compiles, yet binds each field
     * to the other view, and nothing is checked for null.
     */
    public AddFieldBinding(ConstraintLayout rootView, CardView addField, AppCompatImageView close, TextInputEditText edtContent, TextInputEditText edtTitle) {
        this.rootView = rootView;
        this.addField = addField;
        this.close = close;
        this.edtContent = edtContent;
        this.edtTitle = edtTitle;
    }

    /**
     * Returns the root narrowed to ConstraintLayout, so no cast is needed for layout calls.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
