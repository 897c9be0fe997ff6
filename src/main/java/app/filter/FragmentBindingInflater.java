/*
 * Inflates the search screen layout and builds its view binding. It is exposed as a three-argument
 * Kotlin function reference, so it can be passed wherever an (inflater, parent, attachToParent)
 * inflate function is expected. invoke inflates without attaching and attaches by hand when the
 * flag is set. It then looks up each required child by id, and the first missing one ends in a
 * NullPointerException that names that id.
 */
package app.filter;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentAuthenticatorBinding;

public final class FragmentBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance; it holds no per-call state.
     */
    public static final FragmentBindingInflater INSTANCE = new FragmentBindingInflater();

    public FragmentBindingInflater() {
        // The arity and the signature strings describe the referenced inflate method. invoke
        // itself does not read them.
        super(3, FragmentAuthenticatorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/FragmentAuthenticatorBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Always inflated with attachToRoot false. When the flag is true the parent must be
        // non-null, because addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.fragment_authenticator, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i tracks the id currently being looked up, so the final exception can name whichever
        // view was missing. For example, if iconClear is absent, i still holds R.id.iconClear when
        // the nested ifs fall through.
        int i = R.id.edtSearch;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.edtSearch);
        if (appCompatEditText != null) {
            i = R.id.iconClear;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iconClear);
            if (appCompatImageView != null) {
                i = R.id.imageAdd;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageAdd);
                if (appCompatImageView2 != null) {
                    // This lookup is not null-checked and does not change i, so a missing view
                    // here does not stop the binding from being built.
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.next);
                    i = R.id.recyclerInfoCode2FA;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerInfoCode2FA);
                    if (recyclerView != null) {
                        i = R.id.search;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.search);
                        if (materialCardView != null) {
                            // Reached only when the edit text, both icons, the recycler and the
                            // card are all found. The root view is cast to ConstraintLayout.
                            return new FragmentAuthenticatorBinding((ConstraintLayout) inflate, appCompatEditText, appCompatImageView, recyclerView, materialCardView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
