/*
 * Holds the views of a password item form: five EditText fields, five copy icons, an eye icon, a
 * preview image, five TextViews and a viewService group. All are assigned once in the constructor.
 * getRoot returns the root as a plain View, so code needing the ConstraintLayout type reads
 * rootView directly.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_password (PasswordActivity). */
public final class ActivityPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView add;
    public final AppCompatImageView back;
    public final AppCompatImageView copyAccount;
    public final AppCompatImageView copyLink;
    public final AppCompatImageView copyName;
    public final AppCompatImageView copyNote;
    public final AppCompatImageView copyPassword;
    public final EditText editAccount;
    public final EditText editLink;
    public final EditText editName;
    public final EditText editNote;
    public final EditText editPassword;
    public final AppCompatImageView eye;
    public final AppCompatImageView imagePreview;
    public final TextView textDetails;
    public final TextView textMode;
    public final TextView textService;
    public final TextView textTitle;
    /**
     * Same type as rootView, so swapping these two arguments compiles without error.
     */
    public final ConstraintLayout viewService;

    /**
     * Twenty positional parameters in field order. The EditTexts share one type, and the
     * AppCompatImageViews (back, five copy icons, eye, imagePreview) share another, so a swapped
     * pair compiles but binds the wrong views.
     */
    public ActivityPasswordBinding(ConstraintLayout rootView, TextView add, AppCompatImageView back,
            AppCompatImageView copyAccount, AppCompatImageView copyLink, AppCompatImageView copyName,
            AppCompatImageView copyNote, AppCompatImageView copyPassword, EditText editAccount, EditText editLink,
            EditText editName, EditText editNote, EditText editPassword, AppCompatImageView eye,
            AppCompatImageView imagePreview, TextView textDetails, TextView textMode, TextView textService,
            TextView textTitle, ConstraintLayout viewService) {
        this.rootView = rootView;
        this.add = add;
        this.back = back;
        this.copyAccount = copyAccount;
        this.copyLink = copyLink;
        this.copyName = copyName;
        this.copyNote = copyNote;
        this.copyPassword = copyPassword;
        this.editAccount = editAccount;
        this.editLink = editLink;
        this.editName = editName;
        this.editNote = editNote;
        this.editPassword = editPassword;
        this.eye = eye;
        this.imagePreview = imagePreview;
        this.textDetails = textDetails;
        this.textMode = textMode;
        this.textService = textService;
        this.textTitle = textTitle;
        this.viewService = viewService;
    }

    /**
     * Returns View rather than ConstraintLayout; ViewBinding only requires View, so callers get no
     * narrowed type here.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
