/*
 * Inflates the loading dialog layout as a three-argument function (inflater, parent, attach flag)
 * and binds the root together with the success animation view. The loading view must exist but is
 * not kept. If either view is missing, it throws with the resource name of the first missing view.
 */
package ui.dialog;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.AnimationBinding;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance that LoadingDialogFragment passes to its base class.
     */
    public static final LoadingBindingInflater INSTANCE = new LoadingBindingInflater();

    public LoadingBindingInflater() {
        super(3, AnimationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/DialogLoadingBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is inflated unattached and added to the parent only when the flag is true.
        View root = layoutInflater.inflate(R.layout.dialog_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Tracks the id of the first required view that is missing
        int missingId = R.id.loading;
        // missingId moves to success only after loading is found, so when both views are absent
        // the error names loading.
        if (ViewBindings.findChildViewById(root, R.id.loading) != null) {
            missingId = R.id.success;
            LottieAnimationView success = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.success);
            if (success != null) {
                // Only the success animation view goes into the binding.
                return new AnimationBinding((ConstraintLayout) root, success);
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
