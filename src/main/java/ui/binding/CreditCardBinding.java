/*
 * Holds typed references to the views of one credit-card screen, so callers work through fields
 * rather than id lookups. The constructor stores each view it is given exactly once. getRoot
 * returns the top of the tree for attaching to a window.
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
 * View binding for layout activity_credit_card: its root and the views that CreditCardBindingInflater passes in, named by their ids.
 */
public final class CreditCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView addField;
    public final AppCompatImageView back;
    /**
     * Seven copy icons each share a suffix with an edit field: CVC, CardNumber, CreditName,
     * ExpiryDate, NameOnCard, Pin and Type. edtNote is the one edit field without a matching icon.
     */
    public final AppCompatImageView copyCVC;
    public final AppCompatImageView copyCardNumber;
    public final AppCompatImageView copyCreditName;
    public final AppCompatImageView copyExpiryDate;
    public final AppCompatImageView copyNameOnCard;
    public final AppCompatImageView copyPin;
    public final AppCompatImageView copyType;
    public final View divider;
    /**
     * Each edit field is a TextInputEditText, so getText returns an Editable that may be null or
     * empty. Callers reading a value must allow for both.
     */
    public final TextInputEditText edtCVC;
    public final TextInputEditText edtCardNumber;
    public final TextInputEditText edtCreditName;
    public final TextInputEditText edtExpiryDate;
    public final TextInputEditText edtNameOnCard;
    public final TextInputEditText edtNote;
    public final TextInputEditText edtPin;
    public final TextInputEditText edtType;
    /**
     * This screen holds two separate lists, recyclerCreditCard and recyclerCustomField. Each needs
     * its own adapter and layout manager, and either one shows nothing while its layout manager is
     * unset.
     */
    public final RecyclerView recyclerCreditCard;
    public final RecyclerView recyclerCustomField;
    public final TextView save;

    /**
     * Twenty-two positional arguments, many sharing a type. Passing, say, edtPin where edtCVC
     * belongs still compiles but wires the field to the wrong view, so argument order must match
     * the field list. Nulls are stored unchecked.
     */
    public CreditCardBinding(ConstraintLayout rootView, CardView addField, AppCompatImageView back, AppCompatImageView copyCVC, AppCompatImageView copyCardNumber, AppCompatImageView copyCreditName, AppCompatImageView copyExpiryDate, AppCompatImageView copyNameOnCard, AppCompatImageView copyPin, AppCompatImageView copyType, View divider, TextInputEditText edtCVC, TextInputEditText edtCardNumber, TextInputEditText edtCreditName, TextInputEditText edtExpiryDate, TextInputEditText edtNameOnCard, TextInputEditText edtNote, TextInputEditText edtPin, TextInputEditText edtType, RecyclerView recyclerCreditCard, RecyclerView recyclerCustomField, TextView save) {
        this.rootView = rootView;
        this.addField = addField;
        this.back = back;
        this.copyCVC = copyCVC;
        this.copyCardNumber = copyCardNumber;
        this.copyCreditName = copyCreditName;
        this.copyExpiryDate = copyExpiryDate;
        this.copyNameOnCard = copyNameOnCard;
        this.copyPin = copyPin;
        this.copyType = copyType;
        this.divider = divider;
        this.edtCVC = edtCVC;
        this.edtCardNumber = edtCardNumber;
        this.edtCreditName = edtCreditName;
        this.edtExpiryDate = edtExpiryDate;
        this.edtNameOnCard = edtNameOnCard;
        this.edtNote = edtNote;
        this.edtPin = edtPin;
        this.edtType = edtType;
        this.recyclerCreditCard = recyclerCreditCard;
        this.recyclerCustomField = recyclerCustomField;
        this.save = save;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout methods
     * without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
