/*
 * Holds typed references to the views of a form for entering two-factor account details by hand.
 * The constructor stores each view once, and getRoot returns the top view.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout activity_manually, the two-factor form of ManuallyActivity and
 * DetailAccountActivity (also named DetailAccountBinding), built by ManuallyBindingInflater.
 */
public final class ManuallyBinding implements ViewBinding {
    /**
     * root is a LinearLayout here, and getRoot returns that type, unlike the bindings in this
     * package rooted in a ConstraintLayout.
     */
    public final LinearLayout rootView;
    public final AppCompatImageView back;
    public final TextView title;
    public final TextView save;
    public final ConstraintLayout viewService;
    public final AppCompatImageView imgIcon;
    public final TextView txtService;
    public final TextView txtMode;
    public final EditText edtUrl;
    /**
     * Each copy control is typed as a plain View, so only View methods such as setOnClickListener
     * are reachable without a cast.
     */
    public final View copyLink;
    /**
     * The four inputs are plain EditText, and getText returns an Editable that may be empty.
     * Callers reading a value must handle that case.
     */
    public final EditText editAccount;
    public final View copyAccount;
    public final EditText editKey;
    public final View copyKey;
    public final EditText editBackupCodes;
    public final View copyBackupCodes;

    /**
     * Arguments alternate between an EditText and its copy View four times. Shifting one place
     * still compiles when types line up, but binds wrong views; nulls are stored unchecked.
     */
    public ManuallyBinding(LinearLayout rootView, AppCompatImageView back, TextView title, TextView save, ConstraintLayout viewService, AppCompatImageView imgIcon, TextView txtService, TextView txtMode, EditText edtUrl, View copyLink, EditText editAccount, View copyAccount, EditText editKey, View copyKey, EditText editBackupCodes, View copyBackupCodes) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.save = save;
        this.viewService = viewService;
        this.imgIcon = imgIcon;
        this.txtService = txtService;
        this.txtMode = txtMode;
        this.edtUrl = edtUrl;
        this.copyLink = copyLink;
        this.editAccount = editAccount;
        this.copyAccount = copyAccount;
        this.editKey = editKey;
        this.copyKey = copyKey;
        this.editBackupCodes = editBackupCodes;
        this.copyBackupCodes = copyBackupCodes;
    }

    /**
     * Narrows the return type to LinearLayout for cast-free layout calls.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
