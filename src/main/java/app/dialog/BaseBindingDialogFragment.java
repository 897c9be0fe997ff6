/*
 * Base for full-screen dialog fragments. It inflates the content through a ViewBinding factory,
 * stretches the dialog window to fill the screen with a transparent background when the fragment
 * starts, and then lets the subclass wire up its views in setupViews. The binding object is not
 * stored in a field; only its root view is returned to the fragment.
 */
package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import authenticator.app.otp.authentication.fa.R;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingDialogFragment extends DialogFragment {
    public final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> bindingFactory;

    public BaseBindingDialogFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> function3) {
        this.bindingFactory = function3;
    }

    public abstract void setupViews();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The false flag leaves attaching to the fragment machinery. The container may be null for
        // a dialog.
        ViewBinding viewBinding = this.bindingFactory.invoke(inflater, container, Boolean.FALSE);
        Intrinsics.checkNotNullParameter(viewBinding, "<set-?>");
        View view = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // The window check skips the layout and background changes for a dialog that has no
            // window.
            if (dialog != null && (window = dialog.getWindow()) != null) {
                // -1 is MATCH_PARENT for both width and height, so the dialog covers the whole
                // window instead of wrapping its content.
                window.setLayout(-1, -1);
                window.setBackgroundDrawableResource(R.color.trans);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs only after onCreateView has returned the inflated root, so subclass views exist
        // when setupViews is called.
        this.setupViews();
    }
}
