/*
 * Inflates one FAQ list row and wraps its arrow, description, divider, title and click area in an
 * ItemFaqBinding. The layout is inflated against the given parent without attaching it, then added
 * by hand only when the third argument is true. The required children are checked in order, with
 * id tracking the current lookup, so the first missing child is named in a NullPointerException.
 * The singleton INSTANCE stands for a reference to ItemFaqBinding.inflate taking three arguments.
 */
package feature.faq;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.databinding.ItemFaqBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FaqItemInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; passed to BaseBindingAdapter by FaqAdapter's constructor.
     */
    public static final FaqItemInflater INSTANCE = new FaqItemInflater();

    public FaqItemInflater() {
        // Arity 3, the owner class, and the name and JVM signature of the referenced inflate
        // method.
        super(3, ItemFaqBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/ItemFaqBinding;",
                0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup group = (ViewGroup) o1;
        // Unboxing a null here throws NullPointerException, so callers must pass a real Boolean.
        boolean attachToParent = (Boolean) o2;
        // Passing the parent with attach false gives the root the parent's layout params.
        // Attaching is done separately, just below.
        View view = inflater.inflate(R.layout.item_faq, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        int id = R.id.arrow;
        AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.arrow);
        if (arrow != null) {
            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(view, R.id.desc);
            if (desc != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(view, R.id.divider);
                if (divider != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        id = R.id.viewClicks;
                        ConstraintLayout viewClicks = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.viewClicks);
                        if (viewClicks != null) {
                            return new ItemFaqBinding((LinearLayout) view, arrow, desc, divider, title, viewClicks);
                        }
                    }
                }
            }
        }
        // id holds the first child whose lookup failed. Example: a layout lacking viewClicks
        // reports R.id.viewClicks.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
