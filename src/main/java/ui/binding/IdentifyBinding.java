/*
 * Holds typed references to the views of one identity screen, so callers use fields rather than id
 * lookups. The constructor stores each view it is given exactly once. getRoot returns the top of
 * the tree for attaching to a window.
 */
package ui.binding;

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
 * View binding for layout activity_identify: its root and the views that IdentifyBindingFactory passes in, named by their ids.
 */
public final class IdentifyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView addField;
    public final AppCompatImageView back;
    public final AppCompatImageView copyCompany;
    public final AppCompatImageView copyGender;
    public final AppCompatImageView copyGivenName;
    /**
     * Seven copy icons sit against eight edit fields. Six share a suffix with an edit field,
     * copyID matches none exactly (the nearest is edtIDName), and edtNote has no copy icon.
     */
    public final AppCompatImageView copyID;
    public final AppCompatImageView copyProfession;
    public final AppCompatImageView copyRole;
    public final AppCompatImageView copySureName;
    public final View divider;
    /**
     * Each edit field is a TextInputEditText, whose getText may be null or empty. Readers must
     * handle both before using the value.
     */
    public final TextInputEditText edtCompany;
    public final TextInputEditText edtGender;
    public final TextInputEditText edtGivenName;
    public final TextInputEditText edtIDName;
    public final TextInputEditText edtNote;
    public final TextInputEditText edtProfession;
    public final TextInputEditText edtRole;
    public final TextInputEditText edtSureName;
    /**
     * This custom-field list shows nothing until an adapter and a layout manager are both set.
     */
    public final RecyclerView recyclerCustomField;
    public final TextView save;
    /**
     * textDateOfBirth is a text view, not an edit field. Its value is shown through setText and
     * cannot be read back as an Editable.
     */
    public final AppCompatTextView textDateOfBirth;

    /**
     * Twenty-two positional arguments with runs of the same type. Swapping any two image views or
     * edit fields compiles but binds the wrong views, so the order must follow the field list.
     * Nulls are stored unchecked.
     */
    public IdentifyBinding(ConstraintLayout rootView, CardView addField, AppCompatImageView back, AppCompatImageView copyCompany, AppCompatImageView copyGender, AppCompatImageView copyGivenName, AppCompatImageView copyID, AppCompatImageView copyProfession, AppCompatImageView copyRole, AppCompatImageView copySureName, View divider, TextInputEditText edtCompany, TextInputEditText edtGender, TextInputEditText edtGivenName, TextInputEditText edtIDName, TextInputEditText edtNote, TextInputEditText edtProfession, TextInputEditText edtRole, TextInputEditText edtSureName, RecyclerView recyclerCustomField, TextView save, AppCompatTextView textDateOfBirth) {
        this.rootView = rootView;
        this.addField = addField;
        this.back = back;
        this.copyCompany = copyCompany;
        this.copyGender = copyGender;
        this.copyGivenName = copyGivenName;
        this.copyID = copyID;
        this.copyProfession = copyProfession;
        this.copyRole = copyRole;
        this.copySureName = copySureName;
        this.divider = divider;
        this.edtCompany = edtCompany;
        this.edtGender = edtGender;
        this.edtGivenName = edtGivenName;
        this.edtIDName = edtIDName;
        this.edtNote = edtNote;
        this.edtProfession = edtProfession;
        this.edtRole = edtRole;
        this.edtSureName = edtSureName;
        this.recyclerCustomField = recyclerCustomField;
        this.save = save;
        this.textDateOfBirth = textDateOfBirth;
    }

    /**
     * Returns the root as ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
