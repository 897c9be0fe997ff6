package app.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;

import java.util.Locale;

import l2.AdsManager;

import m.SettingToggle;

import x9.f_2;
import x9.g_2;

import qg.Intrinsics;

import s2.ViewBinding;

import zg.Function3;

/**
 * Bottom sheet base. E inflates and stores the binding, and O then calls setupViews, so subclasses
 * can use getBinding there.
 */
public abstract class BaseBindingFragment extends g_2 {

    public boolean adjustResize;
    public ViewBinding binding;
    public final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> bindingFactory;

    public BaseBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> function3) {
        this.bindingFactory = function3;
    }

    public abstract boolean isExpandable();

    public abstract void setupViews();


    /**
     * Reaching the end throws, so calling this before E has run fails instead of returning null.
     */
    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.A("binding");
        throw null;
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.i(inflater, "inflater");
        ViewBinding viewBinding = (ViewBinding)this.bindingFactory.h(inflater, container, Boolean.FALSE);
        Intrinsics.i(viewBinding, "<set-?>");
        this.binding = viewBinding;
        return this.getBinding().b();
    }

    @Override
    public final void O(View view) {
        Intrinsics.i(view, "view");
        this.setupViews();
    }

    @Override
    public Dialog Y(Bundle savedInstanceState) {
        Object object = App.instance;
        // The saved language is applied to the resources before the dialog is built, so text
        // inflated afterwards follows that language.
        String language = (String) ((SettingToggle) AdsManager.getInstance().getSettings().language).get();
        Intrinsics.h(language, "get(...)");
        Locale locale = new Locale(language);
        Configuration configuration = this.r().getConfiguration();
        configuration.setLocale(locale);
        this.r().updateConfiguration(configuration, this.r().getDisplayMetrics());
        // adjustResize is read here, so it has to be set before the dialog is created.
        int theme = this.adjustResize ? R.style.BottomSheetFragmentStyleAdjustResize : R.style.BottomSheetFragmentStyle;
        this.a0(theme);
        Dialog dialog = new f_2(this.S(), this.x0);
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }
}
