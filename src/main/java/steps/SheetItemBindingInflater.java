/*
 * Function reference (LayoutInflater, ViewGroup, Boolean) -> SheetItemBinding for item_step rows.
 * invoke inflates the row against the parent, adds it to the parent only when the flag is true,
 * then looks up five children in a fixed order. The first missing child stops the search, and its
 * resource name goes into the thrown NullPointerException.
 */
package steps;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ui.binding.SheetItemBinding;

/** Inflates item_step into SheetItemBinding, one row per guide step. */
public final class SheetItemBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final SheetItemBindingInflater INSTANCE = new SheetItemBindingInflater();

    public SheetItemBindingInflater() {
        super(3, SheetItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lui/binding/SheetItemBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        ViewGroup parent = (ViewGroup) parentArg;
        // Passing the parent with attach false gives the row the parent's layout params without
        // adding it; attaching is decided separately below.
        View view = ((LayoutInflater) inflaterArg).inflate(R.layout.item_step, parent, false);
        // The flag is unboxed, so null throws NullPointerException. It must be false when a
        // RecyclerView will add the row itself, since adding a view that already has a parent
        // throws IllegalStateException.
        if ((Boolean) attachArg) {
            parent.addView(view);
        }
        // id is reassigned before each lookup so that, on failure, it holds the first missing
        // view's id. For example, if stt and title exist but desc does not, the message names
        // R.id.desc.
        int id = R.id.stt;
        TextView stt = ViewBindings.findChildViewById(view, id);
        if (stt != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.desc;
                TextView desc = ViewBindings.findChildViewById(view, id);
                if (desc != null) {
                    id = R.id.layout;
                    ConstraintLayout layout = ViewBindings.findChildViewById(view, id);
                    if (layout != null) {
                        id = R.id.preview;
                        AppCompatImageView preview = ViewBindings.findChildViewById(view, id);
                        if (preview != null) {
                            // The cast applies to the inflated root, not to the nested layout
                            // child, which is a separate ConstraintLayout.
                            return new SheetItemBinding((ConstraintLayout) view, stt, title, desc, layout, preview);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
