/*
 * Inflates the auth-mode sheet layout and collects its four required views into an
 * AuthModeBinding, throwing at once if any of them is missing; AUTH_MODE exposes the same method
 * as a three-argument function.
 */
package authmode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import authenticator.app.otp.authentication.fa.R;
import binding.AuthModeBinding;
import kotlin.jvm.functions.Function3;

/** Inflater of sheet_auth_mode: (inflater, parent, attachToParent) to AuthModeBinding. */
public final class AuthModeLayouts {
    /**
     * A method reference, so callers that expect a Function3 can use inflate without writing a
     * wrapper.
     */
    public static final Function3<LayoutInflater, ViewGroup, Boolean, AuthModeBinding> AUTH_MODE = AuthModeLayouts::inflate;

    private AuthModeLayouts() {
    }

    public static AuthModeBinding inflate(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // Always inflated detached; the parent only supplies layout params, and attaching is done
        // by hand below so that the root is returned in both cases.
        View root = inflater.inflate(R.layout.sheet_auth_mode, parent, false);
        // attachToParent is unboxed here, so a null value throws; when it is true, parent must not
        // be null.
        if (attachToParent) {
            parent.addView(root);
        }
        AppCompatImageView checkAuto = ViewBindings.findChildViewById(root, R.id.checkAuto);
        AppCompatImageView checkManually = ViewBindings.findChildViewById(root, R.id.checkManually);
        TextView done = ViewBindings.findChildViewById(root, R.id.done);
        EditText editManually = ViewBindings.findChildViewById(root, R.id.editManually);
        // A missing id fails here instead of at first use; the root is then cast to LinearLayout,
        // so a different root type throws ClassCastException.
        if (checkAuto == null || checkManually == null || done == null || editManually == null) {
            throw new NullPointerException("Missing required view in sheet_auth_mode");
        }
        return new AuthModeBinding((LinearLayout) root, checkAuto, checkManually, done, editManually);
    }
}
