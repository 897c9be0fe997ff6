/*
 * Inflates the ad-loading dialog layout as a three-argument function (inflater, parent, attach
 * flag) and wraps the root in a binding that holds only the root view. It still checks that the
 * tvLoading view exists, and fails with that view's resource name if it does not.
 */
package ui.dialog;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.RootOnlyBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingAdsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance that LoadingAdsDialogFragment passes to its base class.
     */
    public static final LoadingAdsBindingInflater INSTANCE = new LoadingAdsBindingInflater();

    public LoadingAdsBindingInflater() {
        super(3, RootOnlyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/DialogLoadingAdsBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated unattached and added to the parent only when the flag is true;
        // the same root is returned in both cases.
        View root = layoutInflater.inflate(R.layout.dialog_loading_ads, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // tvLoading must be present but is not stored in the binding.
        if (ViewBindings.findChildViewById(root, R.id.tvLoading) == null) {
            String resourceName = root.getResources().getResourceName(R.id.tvLoading);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new RootOnlyBinding((ConstraintLayout) root);
    }
}
