/*
 * Inflates the item_icon layout into a ShapedIconCardBinding for IconAdapter. It takes the
 * (inflater, parent, attach) arguments of a generated view binding's inflate and fails at once if
 * a required child view is missing.
 */
package app.otp.ui;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.widget.shape.PorterShapeImageView;

import com.google.android.material.card.MaterialCardView;

import ui.binding.ShapedIconCardBinding;

public final class ItemIconInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Shared stateless instance passed to IconAdapter's base constructor.
     */
    public static final ItemIconInflater INSTANCE = new ItemIconInflater();

    public ItemIconInflater() {
        super(3, ShapedIconCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/ItemIconBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // Always inflated unattached, then added by hand only when asked, so the root is what gets
        // bound in both cases.
        View inflate = inflater.inflate(R.layout.item_icon, parent, false);
        if (attachToParent) {
            parent.addView(inflate);

        }

        // missingId follows each lookup, so the exception names the first child not found:
        // preview, then viewClicks.
        int missingId = R.id.preview;
        PorterShapeImageView preview2 = (PorterShapeImageView) ViewBindings.findChildViewById(inflate, R.id.preview);
        if (preview2 != null) {
            missingId = R.id.viewClicks;
            MaterialCardView viewClicks2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.viewClicks);
            if (viewClicks2 != null) {
                return new ShapedIconCardBinding((ConstraintLayout) inflate, preview2, viewClicks2);
            }
        }
        // getResourceName turns the id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
