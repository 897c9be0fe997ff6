/*
 * Inflates item_password and binds it as an ItemPasswordBinding, in the shape of a function
 * reference to ItemPasswordBinding.inflate. invoke inflates detached, adds the root to the parent
 * only when asked, then checks nine children in a fixed order: copy, delete, divider, edit, link,
 * nameOrAccount, preview, viewAction, viewClicks. The first one not found ends the chain with a
 * NullPointerException naming its resource. Six are kept in the binding with the root; delete,
 * edit and viewAction are only required to exist, and PasswordFragment refers to them by id
 * through its RecyclerTouchListener.
 */
package app.ui.password;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.widget.shape.PorterShapeImageView;

import databinding.ItemPasswordBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class ItemPasswordBindingFactory extends FunctionReferenceImpl implements Function3 {
    public static final ItemPasswordBindingFactory INSTANCE = new ItemPasswordBindingFactory();

    public ItemPasswordBindingFactory() {
        // Arity 3 matches invoke's inflater, parent and attach arguments.
        super(3, ItemPasswordBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/ItemPasswordBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // attachToRoot false makes inflate return the item root instead of the parent.
        View root = inflater.inflate(R.layout.item_password, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }

        // id is reassigned before each lookup so the final message names the first missing view.
        int id = R.id.copy;
        AppCompatImageView copy = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.copy);
        if (copy != null) {
            id = R.id.delete;
            // Checked but not stored; a layout without delete fails here even though the binding
            // has no field for it.
            if (ViewBindings.findChildViewById(root, R.id.delete) != null) {
                id = R.id.divider;
                View divider = ViewBindings.findChildViewById(root, R.id.divider);
                if (divider != null) {
                    id = R.id.edit;
                    if (ViewBindings.findChildViewById(root, R.id.edit) != null) {
                        id = R.id.link;
                        TextView link = (TextView) ViewBindings.findChildViewById(root, R.id.link);
                        if (link != null) {
                            id = R.id.nameOrAccount;
                            TextView nameOrAccount = (TextView) ViewBindings.findChildViewById(root, R.id.nameOrAccount);
                            if (nameOrAccount != null) {
                                id = R.id.preview;
                                PorterShapeImageView preview = (PorterShapeImageView) ViewBindings.findChildViewById(root, R.id.preview);
                                if (preview != null) {
                                    id = R.id.viewAction;
                                    // Required for PasswordFragment's swipe listener, which is set
                                    // on this id.
                                    if (ViewBindings.findChildViewById(root, R.id.viewAction) != null) {
                                        id = R.id.viewClicks;
                                        ConstraintLayout viewClicks = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.viewClicks);
                                        if (viewClicks != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's top element must be one.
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
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
