/*
 * Plain holder for the views of a bank-account form. Every field is final and assigned once in the
 * constructor, and no method changes or checks them, so a null passed in stays null. getRoot hands
 * back the root through a covariant ConstraintLayout return, so callers need no cast.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for layout activity_bank_account: its root and the views that BankAccountBindingInflater passes in, named by their ids.
 */
public final class ActivityBankAccountBinding implements ViewBinding {
    /**
     * The inflated layout's root, and the only value exposed through the ViewBinding interface.
     */
    public final ConstraintLayout rootView;
    public final CardView addField;
    public final AppCompatImageView back;
    /**
     * Eight copy icons, one for each edit-field suffix except Note; edtNote has no copy field
     * here.
     */
    public final AppCompatImageView copyAccountNumber;
    public final AppCompatImageView copyAccountType;
    public final AppCompatImageView copyBankAccountName;
    public final AppCompatImageView copyBankName;
    public final AppCompatImageView copyFullName;
    public final AppCompatImageView copyIBAN;
    public final AppCompatImageView copyRoutingNumber;
    public final AppCompatImageView copySWIFT;
    public final View divider;
    /**
     * Nine TextInputEditText fields. Like every field after rootView, they are in alphabetical id
     * order, the same order the constructor parameters use.
     */
    public final TextInputEditText edtAccountNumber;
    public final TextInputEditText edtAccountType;
    public final TextInputEditText edtBankAccountName;
    public final TextInputEditText edtBankName;
    public final TextInputEditText edtFullName;
    public final TextInputEditText edtIBAN;
    public final TextInputEditText edtNote;
    public final TextInputEditText edtRoutingNumber;
    public final TextInputEditText edtSWIFT;
    /**
     * The binding sets no adapter or layout manager on this list; code that uses the binding must
     * do so.
     */
    public final RecyclerView recyclerCustomField;
    public final TextView save;

    /**
     * Twenty-three positional parameters, many of the same type. Swapping two AppCompatImageView
     * or two TextInputEditText arguments still compiles but binds the wrong view, so the caller's
     * argument order must match this list exactly. A new view keeps alphabetical place in both the
     * fields and the parameters.
     */
    public ActivityBankAccountBinding(ConstraintLayout rootView, CardView addField, AppCompatImageView back, AppCompatImageView copyAccountNumber, AppCompatImageView copyAccountType, AppCompatImageView copyBankAccountName, AppCompatImageView copyBankName, AppCompatImageView copyFullName, AppCompatImageView copyIBAN, AppCompatImageView copyRoutingNumber, AppCompatImageView copySWIFT, View divider, TextInputEditText edtAccountNumber, TextInputEditText edtAccountType, TextInputEditText edtBankAccountName, TextInputEditText edtBankName, TextInputEditText edtFullName, TextInputEditText edtIBAN, TextInputEditText edtNote, TextInputEditText edtRoutingNumber, TextInputEditText edtSWIFT, RecyclerView recyclerCustomField, TextView save) {
        this.rootView = rootView;
        this.addField = addField;
        this.back = back;
        this.copyAccountNumber = copyAccountNumber;
        this.copyAccountType = copyAccountType;
        this.copyBankAccountName = copyBankAccountName;
        this.copyBankName = copyBankName;
        this.copyFullName = copyFullName;
        this.copyIBAN = copyIBAN;
        this.copyRoutingNumber = copyRoutingNumber;
        this.copySWIFT = copySWIFT;
        this.divider = divider;
        this.edtAccountNumber = edtAccountNumber;
        this.edtAccountType = edtAccountType;
        this.edtBankAccountName = edtBankAccountName;
        this.edtBankName = edtBankName;
        this.edtFullName = edtFullName;
        this.edtIBAN = edtIBAN;
        this.edtNote = edtNote;
        this.edtRoutingNumber = edtRoutingNumber;
        this.edtSWIFT = edtSWIFT;
        this.recyclerCustomField = recyclerCustomField;
        this.save = save;
    }

    /**
     * Covariant override: ViewBinding declares View, and this narrows the return type to
     * ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
