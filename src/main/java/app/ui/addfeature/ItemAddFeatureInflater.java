/*
 * Inflates the add-feature row layout and wraps it in an IconTextBinding, throwing when the layout
 * lacks an expected child. The singleton is a three-argument function taking inflater, parent and
 * attach flag. AddFeatureAdapter passes it to its base class.
 */
package app.ui.addfeature;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.IconTextBinding;

import kotlin.jvm.functions.Function3;

public final class ItemAddFeatureInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemAddFeatureInflater INSTANCE = new ItemAddFeatureInflater();

    public ItemAddFeatureInflater() {
        super(3, IconTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/ItemAddFeatureBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating against the parent without attaching lets the parent supply layout params.
        // Attaching is done separately below, and a true flag needs a non-null parent.
        View viewInflate = inflater.inflate(R.layout.item_add_feature, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        // i always holds the ID being checked, so the exception names the first missing view. For
        // example, if imageAdd is absent, the chain stops there with i set to R.id.imageAdd. Five
        // children must exist (iconClear, imageAdd, next, search, title), yet only imageAdd and
        // title go into the binding.
        int i = R.id.iconClear;
        if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.iconClear)) != null) {
            i = R.id.imageAdd;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.imageAdd);
            if (appCompatImageView != null) {
                i = R.id.next;
                if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, R.id.next)) != null) {
                    i = R.id.search;
                    if (((CardView) ViewBindings.findChildViewById(viewInflate, R.id.search)) != null) {
                        i = R.id.title;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, R.id.title);
                        if (appCompatTextView != null) {
                            return new IconTextBinding((ConstraintLayout) viewInflate, appCompatImageView, appCompatTextView);
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of i, so it shows the full name of the
        // missing view's ID.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
