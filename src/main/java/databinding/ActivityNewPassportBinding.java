/*
 * Holds the passport form's views: text inputs, copy buttons, date labels, a list of custom fields
 * and the add and save controls. It only keeps the references; filling the form and handling
 * clicks is left to the code that uses it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for layout activity_new_passport: its root and the views that PassportBindingInflater passes in, named by their ids.
 */
public final class ActivityNewPassportBinding implements ViewBinding {
    /**
     * The root that the screen sets as its content view.
     */
    public final ConstraintLayout rootView;
    /**
     * A CardView, not a Button, so it gets its click through a listener that screen code sets.
     */
    public final CardView addField;
    /**
     * An image view used as the back control.
     */
    public final AppCompatImageView back;
    /**
     * Eight copy image views; their names do not all match the input names one to one (copyAuthor
     * goes with edtIssuingAuthority), so pair them by id.
     */
    public final AppCompatImageView copyAuthor;
    public final AppCompatImageView copyFullName;
    public final AppCompatImageView copyGender;
    public final AppCompatImageView copyIssuingCountry;
    public final AppCompatImageView copyNationality;
    public final AppCompatImageView copyNumber;
    public final AppCompatImageView copyPassportName;
    public final AppCompatImageView copyPlaceOfBirth;
    /**
     * A plain View whose only job is its own appearance.
     */
    public final View divider;
    /**
     * The eight text inputs; they are TextInputEditText and live inside the layout's input
     * containers, which this binding does not keep.
     */
    public final TextInputEditText edtFullName;
    public final TextInputEditText edtGender;
    public final TextInputEditText edtIssuingAuthority;
    public final TextInputEditText edtIssuingCountry;
    public final TextInputEditText edtNationality;
    public final TextInputEditText edtNumber;
    public final TextInputEditText edtPassportName;
    public final TextInputEditText edtPlaceOfBirth;
    /**
     * Shows the user-added custom fields; its adapter and layout manager are set by the screen,
     * not here.
     */
    public final RecyclerView recyclerCustomField;
    /**
     * A TextView used as the save control.
     */
    public final TextView save;
    /**
     * The three dates are AppCompatTextView and not edit fields, so they take no typing by
     * default, and the screen has to set their text.
     */
    public final AppCompatTextView textDateOfBirth;
    public final AppCompatTextView textExpiryDate;
    public final AppCompatTextView textIssuedOn;

    /**
     * The parameters are in a fixed order that must match the inflater's call; a reordered or
     * added view has to change the field, the parameter and the assignment together.
     */
    public ActivityNewPassportBinding(ConstraintLayout rootView, CardView addField, AppCompatImageView back, AppCompatImageView copyAuthor, AppCompatImageView copyFullName, AppCompatImageView copyGender, AppCompatImageView copyIssuingCountry, AppCompatImageView copyNationality, AppCompatImageView copyNumber, AppCompatImageView copyPassportName, AppCompatImageView copyPlaceOfBirth, View divider, TextInputEditText edtFullName, TextInputEditText edtGender, TextInputEditText edtIssuingAuthority, TextInputEditText edtIssuingCountry, TextInputEditText edtNationality, TextInputEditText edtNumber, TextInputEditText edtPassportName, TextInputEditText edtPlaceOfBirth, RecyclerView recyclerCustomField, TextView save, AppCompatTextView textDateOfBirth, AppCompatTextView textExpiryDate, AppCompatTextView textIssuedOn) {
        this.rootView = rootView;
        this.addField = addField;
        this.back = back;
        this.copyAuthor = copyAuthor;
        this.copyFullName = copyFullName;
        this.copyGender = copyGender;
        this.copyIssuingCountry = copyIssuingCountry;
        this.copyNationality = copyNationality;
        this.copyNumber = copyNumber;
        this.copyPassportName = copyPassportName;
        this.copyPlaceOfBirth = copyPlaceOfBirth;
        this.divider = divider;
        this.edtFullName = edtFullName;
        this.edtGender = edtGender;
        this.edtIssuingAuthority = edtIssuingAuthority;
        this.edtIssuingCountry = edtIssuingCountry;
        this.edtNationality = edtNationality;
        this.edtNumber = edtNumber;
        this.edtPassportName = edtPassportName;
        this.edtPlaceOfBirth = edtPlaceOfBirth;
        this.recyclerCustomField = recyclerCustomField;
        this.save = save;
        this.textDateOfBirth = textDateOfBirth;
        this.textExpiryDate = textExpiryDate;
        this.textIssuedOn = textIssuedOn;
    }

    /**
     * The return type is narrowed to ConstraintLayout, so callers need no cast to use the root as
     * a layout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
