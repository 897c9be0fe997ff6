/*
 * Builds the password screen's view binding. It inflates the layout, looks up each required child
 * view by id, and passes them, cast to their widget types, to the binding constructor.
 */
package app.password.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import authenticator.app.otp.authentication.fa.R;
import kotlin.jvm.functions.Function1;
import ui.binding.ActivityPasswordBinding;

/** Inflater of activity_password for PasswordActivity. */
public final class PasswordBindingInflater implements Function1<LayoutInflater, ActivityPasswordBinding> {
    public static final PasswordBindingInflater INSTANCE = new PasswordBindingInflater();

    @Override
    public ActivityPasswordBinding invoke(LayoutInflater inflater) {
        // Inflated with no parent and not attached. The root must be a ConstraintLayout, or the
        // cast below throws ClassCastException.
        View root = inflater.inflate(R.layout.activity_password, null, false);
        // The 19 ids follow the order of the binding constructor's view parameters: views[0] is
        // add (a TextView) and views[18] is viewService. Adding or moving an id means changing the
        // constructor call to match.
        int[] ids = {R.id.add, R.id.back, R.id.copyAccount, R.id.copyLink, R.id.copyName, R.id.copyNote,
                R.id.copyPassword, R.id.editAccount, R.id.editLink, R.id.editName, R.id.editNote, R.id.editPassword,
                R.id.eye, R.id.imagePreview, R.id.textDetails, R.id.textMode, R.id.textService, R.id.textTitle,
                R.id.viewService};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The first missing id stops the loop and its resource name goes into the message,
                // so a layout that drops a view fails at inflation instead of later.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new ActivityPasswordBinding((androidx.constraintlayout.widget.ConstraintLayout) root,
                (android.widget.TextView) views[0], (androidx.appcompat.widget.AppCompatImageView) views[1],
                (androidx.appcompat.widget.AppCompatImageView) views[2], (androidx.appcompat.widget.AppCompatImageView) views[3],
                (androidx.appcompat.widget.AppCompatImageView) views[4], (androidx.appcompat.widget.AppCompatImageView) views[5],
                (androidx.appcompat.widget.AppCompatImageView) views[6], (android.widget.EditText) views[7],
                (android.widget.EditText) views[8], (android.widget.EditText) views[9], (android.widget.EditText) views[10],
                (android.widget.EditText) views[11], (androidx.appcompat.widget.AppCompatImageView) views[12],
                (androidx.appcompat.widget.AppCompatImageView) views[13], (android.widget.TextView) views[14],
                (android.widget.TextView) views[15], (android.widget.TextView) views[16], (android.widget.TextView) views[17],
                (androidx.constraintlayout.widget.ConstraintLayout) views[18]);
    }
}
