/*
 * Holds typed references to every view of one software-license screen, so callers use fields
 * instead of looking views up by id. The constructor receives each view already found and stores
 * it once. getRoot hands back the top of that tree.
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
 * View binding for layout activity_software_license: its root and the views that InflateSoftwareLicenseBinding passes in, named by their ids.
 */
public final class ActivitySoftwareLicenseBinding implements ViewBinding {
    /**
     * Top of the inflated tree. getRoot returns this same reference, so attaching it to a window
     * also shows every other view held here.
     */
    public final ConstraintLayout rootView;
    public final CardView addField;
    public final AppCompatImageView back;
    /**
     * Four copy icons share a suffix with an edit field: Email, LicenseKey, LicensedFor and
     * SoftwareName. edtNote is the only edit field here without a matching copy icon.
     */
    public final AppCompatImageView copyEmail;
    public final AppCompatImageView copyLicenseKey;
    public final AppCompatImageView copyLicensedFor;
    public final AppCompatImageView copySoftwareName;
    public final View divider;
    public final TextInputEditText edtEmail;
    public final TextInputEditText edtLicenseKey;
    public final TextInputEditText edtLicensedFor;
    public final TextInputEditText edtNote;
    public final TextInputEditText edtSoftwareName;
    /**
     * A RecyclerView shows nothing until it has both an adapter and a layout manager. Setting the
     * first without the second leaves this list blank.
     */
    public final RecyclerView recyclerCustomField;
    public final TextView save;
    /**
     * The two date values are AppCompatTextView, not edit fields. Their text comes from setText
     * calls rather than from typing, and they offer no editable buffer to read back.
     */
    public final AppCompatTextView textExpiryDate;
    public final AppCompatTextView textPurchaseDay;

    /**
     * Arguments are positional and many share a type. Swapping two image views or two edit fields
     * still compiles but binds each field to the wrong view, so the order must match the caller's.
     * No argument is checked for null.
     */
    public ActivitySoftwareLicenseBinding(ConstraintLayout rootView, CardView addField, AppCompatImageView back, AppCompatImageView copyEmail, AppCompatImageView copyLicenseKey, AppCompatImageView copyLicensedFor, AppCompatImageView copySoftwareName, View divider, TextInputEditText edtEmail, TextInputEditText edtLicenseKey, TextInputEditText edtLicensedFor, TextInputEditText edtNote, TextInputEditText edtSoftwareName, RecyclerView recyclerCustomField, TextView save, AppCompatTextView textExpiryDate, AppCompatTextView textPurchaseDay) {
        this.rootView = rootView;
        this.addField = addField;
        this.back = back;
        this.copyEmail = copyEmail;
        this.copyLicenseKey = copyLicenseKey;
        this.copyLicensedFor = copyLicensedFor;
        this.copySoftwareName = copySoftwareName;
        this.divider = divider;
        this.edtEmail = edtEmail;
        this.edtLicenseKey = edtLicenseKey;
        this.edtLicensedFor = edtLicensedFor;
        this.edtNote = edtNote;
        this.edtSoftwareName = edtSoftwareName;
        this.recyclerCustomField = recyclerCustomField;
        this.save = save;
        this.textExpiryDate = textExpiryDate;
        this.textPurchaseDay = textPurchaseDay;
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
