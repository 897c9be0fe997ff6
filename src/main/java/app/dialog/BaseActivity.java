package app.dialog;

import android.os.Bundle;

import app.activity.CompatActivity;
import app.ads.config.AdConsentManager;
import app.ads.config.SupportLauncher;
import app.binding.ViewBinding;
import app.config.AppConfig;
import app.disposal.DisposeScope;
import app.disposal.ScopedObservable;
import app.disposal.SubscribeProxy;
import app.function.Function1;
import app.intrinsics.Intrinsics;
import app.lambda.DeferredProvider;
import app.lang.Lazy;
import app.lifecycle.LifecycleScope;
import app.operator.ObservableWrapper;
import app.scope.ScopeUtil;
import app.setting.SettingToggle;
import app.stream.ObservableStream;

/**
 * Base activity built around a view binding. Subclasses supply the inflater and get onBindingReady
 * once the content view is set.
 */
public abstract class BaseActivity extends CompatActivity {
    public SupportLauncher navigator;
    public AppConfig prefs;
    public AdConsentManager configApp;
    public final Function1 bindingInflater;
    public final Lazy binding$delegate;

    /**
     * Called last in onCreate, after the content view and both setting subscriptions exist.
     */
    public void onBindingReady() {
    }

    public BaseActivity(Function1 function1) {
        super();
        Intrinsics.checkNotNullParameter(function1, "bindingInflater");
        this.bindingInflater = function1;
        this.binding$delegate = new Lazy(new DeferredProvider(4, this));
    }

    public final ViewBinding getBinding() {
        return (ViewBinding) this.binding$delegate.getValue();
    }

    public final AdConsentManager getConfigApp() {
        // configApp, navigator and prefs must be assigned before their getter is first used;
        // otherwise throwUninitialized reports the field name.
        AdConsentManager adConsentManager = this.configApp;
        if (adConsentManager != null) {
            return adConsentManager;
        }
        Intrinsics.throwUninitialized("configApp");
        return null;
    }

    public final SupportLauncher getNavigator() {
        SupportLauncher supportLauncher = this.navigator;
        if (supportLauncher != null) {
            return supportLauncher;
        }
        Intrinsics.throwUninitialized("navigator");
        return null;
    }

    public final AppConfig getPrefs() {
        AppConfig appConfig = this.prefs;
        if (appConfig != null) {
            return appConfig;
        }
        Intrinsics.throwUninitialized("prefs");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // apply the stored language whenever it changes
        ObservableStream language = (ObservableStream) ((SettingToggle) getPrefs().language).observable;
        Intrinsics.checkNotNullExpressionValue(language, "asObservable(...)");
        DisposeScope scope = ScopeUtil.getScope(LifecycleScope.from(this));
        SubscribeProxy proxy = new ScopedObservable(scope, language);
        // Index 1 selects ConfigLambda's locale branch; adapter id 0 only forwards values. This
        // subscription is made before setContentView.
        ConfigLambda languageLambda = new ConfigLambda(this, 1);
        proxy.subscribe(new LambdaAdapter(0, languageLambda));
        // getBinding is first read here, so the binding exists from this point on.
        setContentView(getBinding().getRoot());
        // toggle screenshot protection whenever the setting changes
        ObservableStream secureScreen = (ObservableStream) ((SettingToggle) getPrefs().secureScreen).observable;
        // Unlike language, secureScreen is wrapped in ObservableWrapper before being bound to the
        // scope. Index 0 selects the FLAG_SECURE branch, so emitted values must be non-null
        // Booleans.
        ObservableWrapper wrapper = new ObservableWrapper(secureScreen);
        DisposeScope scope1 = ScopeUtil.getScope(LifecycleScope.from(this));
        SubscribeProxy proxy1 = new ScopedObservable(scope1, wrapper);
        ConfigLambda secureLambda = new ConfigLambda(this, 0);
        proxy1.subscribe(new LambdaAdapter(1, secureLambda));
        onBindingReady();
    }
}
