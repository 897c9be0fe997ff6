/*
 * Inflates the guide screen layout without a parent and builds a GuideBinding from it by looking
 * up each required child by id in a fixed order. The first lookup that returns null ends the
 * chain, and the method throws NullPointerException naming that child's resource. The title,
 * viewSearch and viewTop children are only checked for presence and are not handed to the binding.
 * INSTANCE lets this stand in as a one-argument function from LayoutInflater to binding.
 */
package app.ui.guide;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.GuideBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class GuideBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final GuideBindingInflater INSTANCE = new GuideBindingInflater();

    public GuideBindingInflater() {
        // Arity 1 matches the single LayoutInflater argument that invoke takes.
        super(1, GuideBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityGuideBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here, before any layout is inflated.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null root and attach set to false, the view stands alone and the layout params of
        // the XML root are not applied.
        View inflate = layoutInflater.inflate(R.layout.activity_guide, null, false);
        // Tracks the id of the view being looked up, for the error message when it is missing.
        int id = R.id.back;
        // Example: if back and divider are found but recyclerGuide is not, id still holds
        // R.id.recyclerGuide when control falls through to the throw below.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.back);
        if (linearLayout != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
            if (divider != null) {
                id = R.id.recyclerGuide;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerGuide);
                if (recyclerView != null) {
                    id = R.id.search;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.search);
                    if (editText != null) {
                        id = R.id.title;
                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                            id = R.id.viewEmpty;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.viewEmpty);
                            if (linearLayoutCompat != null) {
                                id = R.id.viewSearch;
                                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.viewSearch)) != null) {
                                    id = R.id.viewTop;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.viewTop)) != null) {
                                        // The inflated root must be a ConstraintLayout; any other
                                        // root type makes this cast throw ClassCastException.
                                        return new GuideBinding((ConstraintLayout) inflate, linearLayout, divider, recyclerView, editText, linearLayoutCompat);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
