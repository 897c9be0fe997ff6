/*
 * Inflates the guide row layout against the given parent and attaches it only when the third
 * argument is true. It then checks four children in order and builds an ItemGuideBinding from the
 * root and three of them. A missing child ends the chain with a NullPointerException that names
 * its resource, and cardPreview is checked but not kept. InfoAdapter passes INSTANCE as the row
 * factory for guide items.
 */
package app.ui.guide;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.ItemGuideBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class ItemGuideBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemGuideBindingInflater INSTANCE = new ItemGuideBindingInflater();

    /**
     * Arity 3 matches the inflater, parent and attach flag that invoke takes.
     */
    public ItemGuideBindingInflater() {
        super(3, ItemGuideBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/ItemGuideBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing makes a null flag throw NullPointerException.
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing the parent with attach set to false lets the parent supply layout params without
        // adding the view; the view is added by hand below.
        View inflate = layoutInflater.inflate(R.layout.item_guide, viewGroup, false);
        if (attachToParent) {
            // When the flag is true the parent must be non-null, since addView is called on it.
            viewGroup.addView(inflate);
        }
        // For example, if the title child is missing, id holds R.id.title when control reaches the
        // throw.
        int id = R.id.cardPreview;
        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cardPreview)) != null) {
            id = R.id.preview;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.preview);
            if (appCompatImageView != null) {
                id = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                if (textView != null) {
                    id = R.id.viewClicks;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.viewClicks);
                    if (materialCardView != null) {
                        return new ItemGuideBinding((ConstraintLayout) inflate, appCompatImageView, textView, materialCardView);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
