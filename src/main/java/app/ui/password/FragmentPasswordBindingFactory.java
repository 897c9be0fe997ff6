/*
 * Inflates fragment_password and binds it as a FragmentPasswordBinding, in the shape of a function
 * reference to FragmentPasswordBinding.inflate. invoke inflates without attaching, adds the root
 * to the parent only when asked, then looks up addPassword, recyclerView and viewEmpty in that
 * order; the first one not found aborts with a NullPointerException naming its resource.
 */
package app.ui.password;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import databinding.FragmentPasswordBinding;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class FragmentPasswordBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final FragmentPasswordBindingFactory INSTANCE = new FragmentPasswordBindingFactory();

    public FragmentPasswordBindingFactory() {
        // Arity 3 matches invoke's inflater, parent and attach arguments.
        super(3, FragmentPasswordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/FragmentPasswordBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false returns the inflated root itself rather than the
        // parent, which the binding needs as its root; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_password, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }

        // id always holds the view being searched for, so the message after a failed lookup names
        // exactly that view.
        int id = R.id.addPassword;
        MaterialCardView addPassword = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.addPassword);
        if (addPassword != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.viewEmpty;
                LinearLayout viewEmpty = (LinearLayout) ViewBindings.findChildViewById(root, R.id.viewEmpty);
                if (viewEmpty != null) {
                    return new FragmentPasswordBinding((ConstraintLayout) root, addPassword, recyclerView, viewEmpty);
                }
            }
        }

        // getResourceName gives the full package:type/entry name.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
