/*
 * Inflates the recently deleted screen's layout and wraps it in an ActivityMibeRaBinding, acting
 * as a one-argument function object that takes a LayoutInflater. The shared INSTANCE can be passed
 * wherever a Function1 from inflater to binding is expected. Each required child view is looked up
 * by id in a fixed order. The first one that is absent stops the chain, and the method throws with
 * that id's resource name instead of returning a partial binding.
 */
package app.mibera.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.ActivityMibeRaBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class MibeRaBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The object holds no state, so one shared instance serves every caller.
     */
    public static final MibeRaBindingInflater INSTANCE = new MibeRaBindingInflater();

    /**
     * Arity 1 and the name and signature strings are Kotlin's function-reference metadata,
     * describing the bound function as a static inflate taking a LayoutInflater.
     */
    public MibeRaBindingInflater() { super(1, ActivityMibeRaBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityMibeRaBinding;", 0); }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        // A null inflater fails here, through the Kotlin parameter check, before any inflation
        // happens.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is inflated with no parent and is not attached, so the root's layout params
        // are not resolved against any container.
        View inflate = inflater.inflate(R.layout.activity_recent_deleted, null, false);
        // Each required child is looked up in turn; i holds the id of the one being checked
        int i = R.id.back;
        LinearLayout back = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.back);
        if (back != null) {
            i = R.id.divider;
            View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
            if (divider != null) {
                i = R.id.recyclerInfoCode2FA;
                RecyclerView recyclerInfoCode2FA = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerInfoCode2FA);
                if (recyclerInfoCode2FA != null) {
                    i = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                    if (title != null) {
                        i = R.id.viewEmpty;
                        LinearLayoutCompat viewEmpty = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.viewEmpty);
                        if (viewEmpty != null) {
                            i = R.id.viewTop;
                            ConstraintLayout viewTop = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.viewTop);
                            if (viewTop != null) {
                                // This is reached only when all six lookups succeed. The root is
                                // cast to ConstraintLayout, so a layout with any other root type
                                // fails here with a ClassCastException.
                                return new ActivityMibeRaBinding((ConstraintLayout) inflate, back, divider, recyclerInfoCode2FA, viewEmpty);
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the lookup that returned null. For example, if divider is
        // missing, i equals R.id.divider and the message names that resource.
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
