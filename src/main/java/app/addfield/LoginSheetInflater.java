/*
 * Kotlin function reference that inflates the login picker layout, checks for its four required
 * rows, and binds three of them into a LoginSheetBinding. The single shared instance is stateless,
 * and the lookups run in a fixed order so that any failure names the first missing ID.
 */
package app.addfield;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import authenticator.app.otp.authentication.fa.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import ui.binding.LoginSheetBinding;

public final class LoginSheetInflater extends FunctionReferenceImpl implements Function3 {
    public static final LoginSheetInflater INSTANCE = new LoginSheetInflater();
    public LoginSheetInflater() {
        // Arity, owner, method name and JVM signature identify the referenced inflate method; the
        // last argument is the flags value.
        super(3, LoginSheetBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/BottomSheetAddFieldLoginBinding;", 0);
    }
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater p0_ = (LayoutInflater) p0;
        ViewGroup p1_ = (ViewGroup) p1;
        boolean p2_ = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(p0_, "p0");
        // The view is inflated detached, and attaching depends on p2; when p2 is true, p1 must be
        // non-null or addView throws.
        View view = p0_.inflate(R.layout.bottom_sheet_add_field_login, p1_, false);
        if (p2_) {
            p1_.addView(view);
        }
        // id2 tracks the current lookup, so the message below names the row that is absent; a
        // layout missing password reports password's resource name.
        int id2 = R.id.cancel;
        // cancel must exist, but it is not stored in the binding, so code that needs it has to
        // find it on the root by ID.
        if (((TextView) ViewBindings.findChildViewById(view, id2)) != null) {
            id2 = R.id.date;
            TextView view2 = (TextView) ViewBindings.findChildViewById(view, id2);
            if (view2 != null) {
                id2 = R.id.password;
                TextView view3 = (TextView) ViewBindings.findChildViewById(view, id2);
                if (view3 != null) {
                    id2 = R.id.text;
                    TextView view4 = (TextView) ViewBindings.findChildViewById(view, id2);
                    if (view4 != null) {
                        // The layout's root must be a LinearLayout, or this cast throws.
                        return new LoginSheetBinding((LinearLayout) view, view2, view3, view4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id2)));
    }
}
