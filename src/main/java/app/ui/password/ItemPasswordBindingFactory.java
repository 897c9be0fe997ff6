package app.ui.password;

import ah.g_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.widget.shape.PorterShapeImageView;

import databinding.ItemPasswordBinding;

import qg.k_2;

import zg.q_2;

/**
 * Inflates item_password and binds its child views. It throws if any required view is absent from
 * the layout.
 */
public final class ItemPasswordBindingFactory extends g_2 implements q_2 {
    public static final ItemPasswordBindingFactory INSTANCE = new ItemPasswordBindingFactory();

    public ItemPasswordBindingFactory() {
        super(3, ItemPasswordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/ItemPasswordBinding;", 0);
    }

    @Override
    public final Object h(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        k_2.i(inflater, "p0");
        // The layout is inflated without attaching so that the returned view is the layout root.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // id always holds the view currently being looked up, so the exception below names the
        // first one that is missing.
        int id = R.id_2.copy;
        AppCompatImageView copy = (AppCompatImageView) com.bumptech.glide.d_2.m(root, R.id_2.copy);
        if (copy != null) {
            id = R.id_2.delete;
            // The delete, edit and viewAction views must exist, but they are not kept in the
            // binding.
            if (com.bumptech.glide.d_2.m(root, R.id_2.delete) != null) {
                id = R.id_2.divider;
                View divider = com.bumptech.glide.d_2.m(root, R.id_2.divider);
                if (divider != null) {
                    id = R.id_2.edit;
                    if (com.bumptech.glide.d_2.m(root, R.id_2.edit) != null) {
                        id = R.id_2.link;
                        TextView link = (TextView) com.bumptech.glide.d_2.m(root, R.id_2.link);
                        if (link != null) {
                            id = R.id_2.nameOrAccount;
                            TextView nameOrAccount = (TextView) com.bumptech.glide.d_2.m(root, R.id_2.nameOrAccount);
                            if (nameOrAccount != null) {
                                id = R.id_2.preview;
                                PorterShapeImageView preview = (PorterShapeImageView) com.bumptech.glide.d_2.m(root, R.id_2.preview);
                                if (preview != null) {
                                    id = R.id_2.viewAction;
                                    if (com.bumptech.glide.d_2.m(root, R.id_2.viewAction) != null) {
                                        id = R.id_2.viewClicks;
                                        ConstraintLayout viewClicks = (ConstraintLayout) com.bumptech.glide.d_2.m(root, R.id_2.viewClicks);
                                        if (viewClicks != null) {
                                            // The cast requires the layout root to be a
                                            // ConstraintLayout.
                                            return new ItemPasswordBinding((ConstraintLayout) root, copy, divider, link, nameOrAccount, preview, viewClicks);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message carries the resource name of that
        // view's id.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
