package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import authenticator.app.otp.authentication.fa.R;

import q1.t_2;

import qg.Intrinsics;

import s2.ViewBinding;

import zg.Function3;

/**
 * Dialog fragment base inflated from bindingFactory. The binding is not kept here, and setupViews
 * receives no arguments.
 */
public abstract class BaseBindingDialogFragment extends t_2 {
    public final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> bindingFactory;

    public BaseBindingDialogFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> function3) {
        this.bindingFactory = function3;
    }

    public abstract void setupViews();

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.i(inflater, "inflater");
        ViewBinding viewBinding = this.bindingFactory.h(inflater, container, Boolean.FALSE);
        Intrinsics.i(viewBinding, "<set-?>");
        View view = viewBinding.b();
        Intrinsics.h(view, "getRoot(...)");
        return view;
    }

    @Override
    public final void M() {
        Window window;
        super.M();
        Dialog dialog = this.D0;
        if (dialog != null) {
            if (dialog != null && (window = dialog.getWindow()) != null) {
                window.setLayout(-1, -1);
                window.setBackgroundDrawableResource(R.color.trans);
            }
        }
    }

    @Override
    public final void O(View view) {
        Intrinsics.i(view, "view");
        this.setupViews();
    }
}
