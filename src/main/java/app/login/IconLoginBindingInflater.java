/*
 * Inflates the icon picker screen's layout and wraps it in an IconLoginBinding, throwing as soon
 * as a required child view is missing. Before each lookup the code records that id in missingId,
 * so the exception names the first id that was not found.
 */
package app.login;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.IconLoginBinding;

public final class IconLoginBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance; the function reference holds no per-call state.
     */
    public static final IconLoginBindingInflater INSTANCE =
        new IconLoginBindingInflater();

    public IconLoginBindingInflater() {
        // The arity of 1 and the inflate descriptor describe the referenced function for Kotlin
        // reflection; invoke does the actual work.
        super(
            1,
            IconLoginBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityIconLoginBinding;",
            0);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached, so the caller must place the root view itself.
        View rootView = layoutInflater.inflate(R.layout.activity_icon_login, null, false);
        int missingId = R.id.close;
        TextView close = (TextView) ViewBindings.findChildViewById(rootView, R.id.close);
        if (close != null) {
            // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            missingId = R.id.recyclerIcon;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(
                rootView,
                R.id.recyclerIcon);
            if (recycler != null) {
                missingId = R.id.search;
                EditText input = (EditText) ViewBindings.findChildViewById(
                    rootView,
                    R.id.search);
                if (input != null) {
                    missingId = R.id.viewEmpty;
                    LinearLayoutCompat emptyView = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.viewEmpty);
                    if (emptyView != null) {
                        missingId = R.id.viewSearch;
                        MaterialCardView searchCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.viewSearch);
                        // viewSearch must be present for the binding to be built, even though it
                        // is not passed to the IconLoginBinding constructor.
                        if (searchCard != null) {
                            return new IconLoginBinding(
                                layout,
                                close,
                                recycler,
                                input,
                                emptyView);
                        }
                    }
                }
            }
        }
        // For example, if close and recyclerIcon are found but search is not, missingId holds
        // R.id.search and its resource name appears in the message.
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

}
