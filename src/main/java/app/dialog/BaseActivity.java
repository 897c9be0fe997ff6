/*
 * Base for screens that own a view binding and react to two stored settings. The constructor takes
 * a binding inflater and builds the binding lazily, so it exists only once getBinding is first
 * called, which onCreate does through setContentView. onCreate subscribes to the language and
 * secure-screen streams from prefs and routes each to a ConfigLambda through a LambdaAdapter.
 * prefs must therefore be assigned before onCreate runs.
 */
package app.dialog;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.config.AdConsentManager;
import app.ads.config.SupportLauncher;
import androidx.viewbinding.ViewBinding;
import app.config.AppConfig;
import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.lambda.DeferredProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.rxjava3.core.Observable;

public abstract class BaseActivity extends AppCompatActivity {
    public SupportLauncher navigator;
    public AppConfig prefs;
    public AdConsentManager configApp;
    public final Function1 bindingInflater;
    public final Lazy binding$delegate;

    /**
     * Empty hook that onCreate calls last, after the content view is set and both subscriptions
     * exist; subclasses override it to work with the binding.
     */
    public void onBindingReady() {
    }

    public BaseActivity(Function1 function1) {
        super();
        Intrinsics.checkNotNullParameter(function1, "bindingInflater");
        this.bindingInflater = function1;
        this.binding$delegate = LazyKt.lazy(new DeferredProvider(4, this));
    }

    public final ViewBinding getBinding() {
        return (ViewBinding) this.binding$delegate.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException naming configApp while the field is null;
     * navigator and prefs are guarded the same way.
     */
    public final AdConsentManager getConfigApp() {
        AdConsentManager adConsentManager = this.configApp;
        if (adConsentManager != null) {
            return adConsentManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("configApp");
        return null;
    }

    public final SupportLauncher getNavigator() {
        SupportLauncher supportLauncher = this.navigator;
        if (supportLauncher != null) {
            return supportLauncher;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    public final AppConfig getPrefs() {
        AppConfig appConfig = this.prefs;
        if (appConfig != null) {
            return appConfig;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // apply the stored language whenever it changes
        Observable language = getPrefs().language.observable;
        Intrinsics.checkNotNullExpressionValue(language, "asObservable(...)");
        // AutoDispose ties the subscription to this activity's lifecycle; subscribed during
        // onCreate, it is disposed at ON_DESTROY, so no manual dispose is needed.
        ObservableSubscribeProxy proxy = (ObservableSubscribeProxy) language.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        ConfigLambda languageLambda = new ConfigLambda(this, 1);
        proxy.subscribe(new LambdaAdapter(0, languageLambda));
        // getBinding here triggers the lazy inflation after the language subscription is made, so
        // any value delivered at subscription time has already updated the resource configuration
        // before the views are inflated.
        setContentView(getBinding().getRoot());
        // toggle screenshot protection whenever the setting changes
        Observable secureScreen = getPrefs().secureScreen.observable;
        // Unlike language, secureScreen passes distinctUntilChanged before being bound to the
        // scope. Index 0 selects the FLAG_SECURE branch, so emitted values must be non-null
        // Booleans.
        ObservableSubscribeProxy proxy1 = (ObservableSubscribeProxy) secureScreen.distinctUntilChanged().to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        ConfigLambda secureLambda = new ConfigLambda(this, 0);
        proxy1.subscribe(new LambdaAdapter(1, secureLambda));
        onBindingReady();
    }
}
