/*
 * Inflates one icon row and wraps it in an IconCardBinding, serving as the three-argument inflate
 * reference for row creation. The root is inflated against the parent to get layout parameters and
 * is attached only when asked. The code then checks for the preview image and the clickable card,
 * and the first missing id is reported by name.
 */
package app.login;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.IconCardBinding;

public final class ItemIconLoginBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemIconLoginBindingInflater INSTANCE =
        new ItemIconLoginBindingInflater();

    public ItemIconLoginBindingInflater() {
        super(3,
            IconCardBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/ItemIconLoginBinding;",
            0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        boolean b = (Boolean) p2;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing the parent with attach set to false gives the root the parent's layout
        // parameters without adding it yet.
        View rootView = layoutInflater.inflate(R.layout.item_icon_login, viewGroup, false);
        // The view is attached by hand only when the flag is true, which requires a non-null
        // parent.
        if (b) {
            viewGroup.addView(rootView);
        }

        // missingId is set before each lookup so the exception names the first view that is
        // absent.
        int missingId = R.id.preview;
        AppCompatImageView preview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.preview);
        if (preview != null) {
            missingId = R.id.viewClicks;
            MaterialCardView viewClicks = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.viewClicks);
            if (viewClicks != null) {
                return new IconCardBinding(
                    (ConstraintLayout) rootView,
                    preview,
                    viewClicks);
            }
        }

        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
