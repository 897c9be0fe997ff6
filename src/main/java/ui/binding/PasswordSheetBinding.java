/*
 * Keeps typed references to the views of the sheet for adding a password field. The constructor
 * stores them once, and getRoot returns the sheet's top view.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for layout sheet_add_field_password: its root and the views that PasswordSheetInflater passes in, named by their ids.
 */
public final class PasswordSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView addField;
    public final AppCompatImageView close;
    /**
     * Each field is a TextInputEditText, so getText gives an Editable that may be empty. Callers
     * must check before saving.
     */
    public final TextInputEditText edtPassword;
    public final TextInputEditText edtTitle;
    /**
     * This sheet has two CardViews, addField and generate. Swapping them in the constructor
     * compiles but wires each field to the other card.
     */
    public final CardView generate;

    public PasswordSheetBinding(ConstraintLayout rootView, CardView addField, AppCompatImageView close, TextInputEditText edtPassword, TextInputEditText edtTitle, CardView generate) {
        this.rootView = rootView;
        this.addField = addField;
        this.close = close;
        this.edtPassword = edtPassword;
        this.edtTitle = edtTitle;
        this.generate = generate;
    }

    /**
     * Narrows the return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
