/*
 * Base for fragments whose view comes from a binding inflater taking an inflater, a parent and a
 * flag. onAttach injects through BaseBindingActivity.inject with the App component. onCreateView
 * inflates and stores the binding. onViewCreated hands off to the subclass's initViews and then
 * subscribes to the app-wide language setting, tied by AutoDispose to the fragment's own
 * lifecycle.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import authenticator.app.otp.authentication.fa.common.App;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import base.BaseBindingActivity;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.lambda.CallbackLambda;

public abstract class BaseFragment extends Fragment {
    public static final int defaultId = 0;
    public final Function3 bindingInflater;
    /**
     * Set in onCreateView; getBinding throws UninitializedPropertyAccessException if it is read
     * before then.
     */
    public ViewBinding binding;

    public abstract void initViews();

    public BaseFragment(Function3 function3) {
        this.bindingInflater = function3;
    }

    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, before onCreateView and onViewCreated, so whatever inject
        // assigns is in place when the views are built.
        BaseBindingActivity.inject(this, App.getInstance().getComponent());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The third argument is false, matching the attachToParent flag of ViewBinding inflate
        // methods, so the root stays detached and the fragment machinery adds the returned view to
        // the container itself.
        ViewBinding invoke = (ViewBinding) this.bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        Intrinsics.checkNotNullParameter(invoke, "<set-?>");
        this.binding = invoke;
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // initViews runs before the language subscription, with the binding already set. Language
        // is read from the App prefs, not from the host activity.
        initViews();
        Observable language = App.getInstance().prefs.language.observable;
        Intrinsics.checkNotNullExpressionValue(language, "asObservable(...)");
        ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) language.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        CallbackLambda callback = new CallbackLambda(2, this);
        // Each language value reaches the callback through LambdaAdapter id 2, whose accept only
        // forwards it.
        proxy.subscribe(new LambdaAdapter(2, callback));
    }
}
