/*
 * Base for bottom sheet fragments. It injects dependencies when attached, inflates and keeps a
 * typed ViewBinding, and builds a BottomSheetDialog whose resources use the language stored in the
 * app preferences. adjustResize picks one of two sheet styles when the dialog is created. A
 * BottomSheetShowListener built around the fragment is installed on that dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import base.BaseBindingActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Locale;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet base. onCreateView inflates and stores the binding, and onViewCreated then calls setupViews, so subclasses
 * can use getBinding there.
 */
public abstract class BaseBindingFragment<B extends ViewBinding> extends BottomSheetDialogFragment {

    /**
     * Read only in onCreateDialog, so it must be set before the dialog is created to get the
     * adjust-resize style.
     */
    public boolean adjustResize;
    public B binding;
    /**
     * Invoked once per onCreateView. Its result is cast to B without a runtime check, so a factory
     * producing another binding type fails only where B is used.
     */
    public final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> bindingFactory;

    public BaseBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> function3) {
        this.bindingFactory = function3;
    }

    public abstract boolean isExpandable();

    public abstract void setupViews();


    /**
     * Reaching the end throws, so calling this before onCreateView has run fails instead of returning null.
     */
    public final B getBinding() {
        B viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach, before the dialog or views are created, so injected
        // fields are already set when setupViews runs.
        BaseBindingActivity.inject(this, App.getInstance().getComponent());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The false flag leaves attaching the inflated root to the fragment machinery.
        B viewBinding = (B) this.bindingFactory.invoke(inflater, container, Boolean.FALSE);
        Intrinsics.checkNotNullParameter(viewBinding, "<set-?>");
        this.binding = viewBinding;
        return this.getBinding().getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.setupViews();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String language = App.getInstance().prefs.language.get();
        Intrinsics.checkNotNullExpressionValue(language, "get(...)");
        // Builds a locale from the stored language code and applies it to this fragment's
        // resources, so text loaded afterwards uses that language.
        Locale locale = new Locale(language);
        Configuration configuration = this.getResources().getConfiguration();
        configuration.setLocale(locale);
        this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
        int theme = this.adjustResize ? R.style.BottomSheetFragmentStyleAdjustResize : R.style.BottomSheetFragmentStyle;
        // setStyle must come before getTheme on the next line, which then returns the style just
        // chosen.
        this.setStyle(STYLE_NORMAL, theme);
        Dialog dialog = new BottomSheetDialog(this.requireContext(), this.getTheme());
        // The listener receives this fragment, so it can reach the fragment's state when the sheet
        // is shown.
        dialog.setOnShowListener(new BottomSheetShowListener(this));
        return dialog;
    }
}
