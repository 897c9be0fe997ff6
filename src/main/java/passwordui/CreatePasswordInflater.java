/*
 * Function reference, held in INFLATER, that inflates activity_create_password and builds a
 * DetailFormBinding from the root and five required children. The root goes in as a
 * ConstraintLayout, followed by back, create, subtitle, password and passwordConfirm.
 */
package passwordui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.DetailFormBinding;

/**
 * Inflates activity_create_password into DetailFormBinding: back row, create button, subtitle,
 * password and its confirmation.
 */
public final class CreatePasswordInflater extends FunctionReferenceImpl implements Function1 {
    public static final CreatePasswordInflater INFLATER = new CreatePasswordInflater();

    public CreatePasswordInflater() {
        super(1, DetailFormBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lui/binding/DetailFormBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // A null inflater fails here, with a message naming p0, before inflation.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // A null parent with attachToRoot false returns an unattached root for the caller to set
        // as content.
        View root = inflater.inflate(R.layout.activity_create_password, null, false);
        LinearLayout back = ViewBindings.findChildViewById(root, R.id.back);
        TextView create = ViewBindings.findChildViewById(root, R.id.create);
        TextView subtitle = ViewBindings.findChildViewById(root, R.id.subtitle);
        EditText password = ViewBindings.findChildViewById(root, R.id.password);
        EditText passwordConfirm = ViewBindings.findChildViewById(root, R.id.passwordConfirm);
        // All five views are looked up first and checked together, so a missing view gives the
        // same message whichever it is, unlike the id-named messages of the other inflaters.
        if (back == null || create == null || subtitle == null || password == null || passwordConfirm == null) {
            throw new NullPointerException("Missing required view in activity_create_password");
        }
        // Argument order must match DetailFormBinding's constructor: back is a LinearLayout,
        // create and subtitle are TextViews, and the two password fields are EditTexts.
        return new DetailFormBinding((ConstraintLayout) root, back, create, subtitle, password, passwordConfirm);
    }
}
