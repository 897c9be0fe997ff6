/*
 * Keeps typed references to the views of the sheet for adding a date field. The constructor stores
 * them once, and getRoot returns the sheet's top view.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for layout sheet_add_field_date: its root and the views that DateSheetInflater passes in, named by their ids.
 */
public final class DateSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView addField;
    public final AppCompatImageView close;
    /**
     * date is a text view, not an edit field. Its shown value comes from setText, and it gives no
     * editable buffer to read back as edtTitle does.
     */
    public final AppCompatTextView date;
    public final TextInputEditText edtTitle;

    /**
     * Positional arguments are stored unchecked. Passing null leaves a null field that fails only
     * when first used.
     */
    public DateSheetBinding(ConstraintLayout rootView, CardView addField, AppCompatImageView close, AppCompatTextView date, TextInputEditText edtTitle) {
        this.rootView = rootView;
        this.addField = addField;
        this.close = close;
        this.date = date;
        this.edtTitle = edtTitle;
    }

    /**
     * Narrows the return type to ConstraintLayout for cast-free layout calls.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
