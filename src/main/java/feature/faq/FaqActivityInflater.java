/*
 * Inflates the FAQ screen layout with no parent and wraps its children in an ActivityFaqBinding.
 * Each required child is looked up in a fixed order, and a nested null check stops at the first
 * one missing. Before each lookup, id is set to the view about to be searched, so when a child is
 * missing the NullPointerException names that view's resource. title and viewTop must be present,
 * but they are not passed into the binding. The singleton INSTANCE stands for a reference to
 * ActivityFaqBinding.inflate taking one argument.
 */
package feature.faq;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.databinding.ActivityFaqBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FaqActivityInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance; the class keeps no per-call state.
     */
    public static final FaqActivityInflater INSTANCE = new FaqActivityInflater();

    public FaqActivityInflater() {
        // Arity 1, the owning class, and the name and JVM signature of the referenced inflate
        // method, used to describe this function reference.
        super(1, ActivityFaqBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;)Lauthenticator/app/otp/authentication/fa/databinding/ActivityFaqBinding;",
                0);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        // A null root with attachToParent false returns the bare inflated tree, and the caller
        // attaches it.
        View view = inflater.inflate(R.layout.activity_faq, null, false);
        // Starts with the first lookup target, so a missing back view is the one named in the
        // error.
        int id = R.id.back;
        LinearLayout back = (LinearLayout) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            id = R.id.contactUs;
            ConstraintLayout contactUs = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contactUs);
            if (contactUs != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(view, R.id.divider);
                if (divider != null) {
                    id = R.id.guide;
                    TextView guide = (TextView) ViewBindings.findChildViewById(view, R.id.guide);
                    if (guide != null) {
                        id = R.id.recyclerFaq;
                        RecyclerView recyclerFaq = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerFaq);
                        if (recyclerFaq != null) {
                            id = R.id.title;
                            // Checked only to fail early when it is absent; the view found is not
                            // kept.
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                id = R.id.viewTop;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.viewTop) != null) {
                                    return new ActivityFaqBinding((ConstraintLayout) view, back, contactUs, divider,
                                            guide, recyclerFaq);
                                }
                            }
                        }
                    }
                }
            }
        }
        // By this point id names the first child whose lookup returned null. Example: if back and
        // contactUs exist but divider does not, id is R.id.divider.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
