/*
 * Holds the views of one password list row as final fields, filled once by the constructor.
 * getRoot returns the row's root, which is a different ConstraintLayout from viewClicks.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import authenticator.app.otp.authentication.fa.common.widget.shape.PorterShapeImageView;

/**
 * View binding for layout item_password: its root and the views that ItemPasswordBindingFactory passes in, named by their ids.
 */
public final class ItemPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView copy;
    /**
     * Typed as plain View, so only View methods are reachable through it.
     */
    public final View divider;
    public final TextView link;
    public final TextView nameOrAccount;
    public final PorterShapeImageView preview;
    public final ConstraintLayout viewClicks;

    /**
     * link and nameOrAccount are both TextView, so passing them in the wrong order still compiles
     * but binds each field to the other view.
     */
    public ItemPasswordBinding(ConstraintLayout rootView, AppCompatImageView copy, View divider, TextView link, TextView nameOrAccount, PorterShapeImageView preview, ConstraintLayout viewClicks) {
        this.rootView = rootView;
        this.copy = copy;
        this.divider = divider;
        this.link = link;
        this.nameOrAccount = nameOrAccount;
        this.preview = preview;
        this.viewClicks = viewClicks;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
