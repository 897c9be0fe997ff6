/*
 * Kotlin function reference to ItemGuideCategoryBinding.inflate, shared through INSTANCE and used
 * wherever a three-argument inflater is expected. It inflates the guide-category card detached so
 * the parent's layout params apply, and attaches it only when the flag is true. It then looks up
 * the icon and the title and wraps them with the CardView root.
 */
package app.creditcard.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ItemGuideCategoryBinding;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Three-argument inflater (inflater, parent, attach) of one item_guide_category row. */
public final class ItemGuideCategoryBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final ItemGuideCategoryBindingFactory INSTANCE = new ItemGuideCategoryBindingFactory();

    public ItemGuideCategoryBindingFactory() {
        super(3, ItemGuideCategoryBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lapp/ui/binding/ItemGuideCategoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View root = inflater.inflate(R.layout.item_guide_category, parent, false);
        if ((Boolean) p2) {
            parent.addView(root);
        }
        // missingId follows the view being looked up, so the exception names the first one that is
        // absent; for example, with the icon present but no title, it reports the title id.
        int missingId = R.id.icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(root, R.id.icon);
        if (icon != null) {
            missingId = R.id.title;
            TextView title = ViewBindings.findChildViewById(root, R.id.title);
            if (title != null) {
                return new ItemGuideCategoryBinding((CardView) root, icon, title);
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
