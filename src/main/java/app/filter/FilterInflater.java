/*
 * Inflates view_filter_authenticator and wraps it in a ViewFilterAuthenticatorBinding for view
 * type 2 of AuthenticatorListAdapter. invoke takes a LayoutInflater, a parent and an attach flag.
 * It inflates without attaching, adds the view to the parent only when the flag is true, and then
 * requires the recyclerFilter child.
 */
package app.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.databinding.ViewFilterAuthenticatorBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class FilterInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance; it keeps no state, so every filter holder can use it.
     */
    public static final FilterInflater INSTANCE = new FilterInflater();

    public FilterInflater() {
        super(3, ViewFilterAuthenticatorBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/ViewFilterAuthenticatorBinding;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup group = (ViewGroup) o1;
        boolean booleanValue = (Boolean) o2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing the parent with attachToRoot false gives the root layout params from the parent,
        // while attaching is left to the flag below.
        View view = inflater.inflate(R.layout.view_filter_authenticator, group, false);
        if (booleanValue) {
            group.addView(view);
        }
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerFilter);
        // When recyclerFilter is absent, the method throws with that id's resource name in the
        // message instead of returning a partial binding.
        if (list == null) {
            String resourceName = view.getResources().getResourceName(R.id.recyclerFilter);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ViewFilterAuthenticatorBinding((ConstraintLayout) view, list);
    }
}
