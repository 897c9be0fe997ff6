/*
 * Inflates activity_unlock_password, finds its password field and unlock button, and wraps them
 * with the root in an EditFormBinding. The unlock screen reads the typed passcode from that
 * binding's input field.
 */
package p5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.EditFormBinding;

/**
 * Inflates activity_unlock_password into EditFormBinding: input = passcode field, unlock = unlock
 * button.
 */
public final class UnlockPasswordBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final UnlockPasswordBindingInflater INSTANCE = new UnlockPasswordBindingInflater();

    public UnlockPasswordBindingInflater() {
        super(1, EditFormBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lui/binding/EditFormBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater is rejected here, with a message naming p0, before anything is inflated.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View root = inflater.inflate(R.layout.activity_unlock_password, null, false);
        EditText password = ViewBindings.findChildViewById(root, R.id.password);
        TextView unlock = ViewBindings.findChildViewById(root, R.id.unlock);
        // Both views are looked up before this single check, so the message does not say which one
        // is missing.
        if (password == null || unlock == null) {
            throw new NullPointerException("Missing required view in activity_unlock_password");
        }
        // The root must be a ConstraintLayout; password becomes input and unlock the unlock
        // button.
        return new EditFormBinding((ConstraintLayout) root, password, unlock);
    }
}
