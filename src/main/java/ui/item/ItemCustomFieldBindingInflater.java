/*
 * Inflates the custom field list row into an ItemCustomFieldBinding. It is exposed as one shared
 * three-argument function reference taking an inflater, an optional parent and an attach flag. Six
 * required child views are checked in a fixed order, and the first one not found is named in the
 * thrown exception.
 */
package ui.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import ui.binding.ItemCustomFieldBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemCustomFieldBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemCustomFieldBindingInflater INSTANCE = new ItemCustomFieldBindingInflater();

    public ItemCustomFieldBindingInflater() {
        // Arity and signature are metadata for the reference; invoke does the actual work.
        super(3, ItemCustomFieldBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/ItemCustomFieldBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // With a parent given but attach false, the row gets layout params from the parent without
        // being added; the flag below decides whether it is added.
        View v = inflater.inflate(R.layout.item_custom_field, parent, false);
        if (attachToParent) {
            // A true flag needs a non-null parent, or addView throws.
            parent.addView(v);
        }
        // id follows the lookup in progress. If date and delete are found but desc is not, id is
        // R.id.desc at the throw, so the message names desc.
        int id = R.id.date;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.date);
        if (appCompatTextView != null) {
            id = R.id.delete;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(v, R.id.delete);
            if (appCompatImageView != null) {
                id = R.id.desc;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.desc);
                if (appCompatTextView2 != null) {
                    id = R.id.title;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(v, R.id.title);
                    if (appCompatTextView3 != null) {
                        id = R.id.viewAction;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(v, R.id.viewAction);
                        if (materialCardView != null) {
                            id = R.id.viewClicks;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(v, R.id.viewClicks);
                            if (linearLayoutCompat != null) {
                                // The root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) v;
                                return new ItemCustomFieldBinding(root, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        // The message uses the full package:type/entry resource name.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
