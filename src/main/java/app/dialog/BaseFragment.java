package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdsManager;
import app.binding.ViewBinding;
import app.core.CoreFragment;
import app.disposal.DisposeScope;
import app.disposal.ScopedObservable;
import app.disposal.SubscribeProxy;
import app.function.Function3;
import app.intrinsics.Intrinsics;
import app.lambda.CallbackLambda;
import app.lifecycle.LifecycleScope;
import app.scope.ScopeUtil;
import app.setting.SettingToggle;
import app.stream.ObservableStream;

/**
 * Base fragment that inflates its binding in onCreateView; getBinding is usable only from then on.
 */
public abstract class BaseFragment extends CoreFragment {
    public static final int defaultId = 0;
    public final Function3 bindingInflater;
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
        // Reading the binding before onCreateView fails here with the field name.
        Intrinsics.throwUninitialized("binding");
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The container and Boolean.FALSE are passed through to the supplied inflater. The
        // resulting binding must be non-null.
        ViewBinding invoke = (ViewBinding) this.bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        Intrinsics.checkNotNullParameter(invoke, "<set-?>");
        this.binding = invoke;
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // initViews runs before the language subscription, with the binding already set. Language
        // is read from the AdsManager prefs, not from the host activity.
        initViews();
        ObservableStream language = (ObservableStream) ((SettingToggle) AdsManager.getInstance().getPrefs().language).observable;
        Intrinsics.checkNotNullExpressionValue(language, "asObservable(...)");
        DisposeScope scope = ScopeUtil.getScope(LifecycleScope.from(this));
        SubscribeProxy proxy = new ScopedObservable(scope, language);
        CallbackLambda callback = new CallbackLambda(2, this);
        proxy.subscribe(new LambdaAdapter(2, callback));
    }
}
