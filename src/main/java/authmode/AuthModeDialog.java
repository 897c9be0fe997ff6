package authmode;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import adapters.LambdaConsumer;

import binding.AuthModeBinding;

import callback.Action;

import app.main.lambda.AdCallback;

import checks.Preconditions;

import component.GeneratedComponentOwner;

import app.dialog.BaseBindingFragment;

import extensions.ViewExtensions;

import factory.ViewModelFactories;

import hilt.FragmentComponentManager;
import hilt.FragmentContextWrapper;

import lifecyclescope.LifecycleSource;

import app.model.GenerationMode;

import rx.DisposeScope;
import rx.Publisher;
import rx.ScopedPublisher;

import rxview.EditTextObservable;

import scoping.ScopeConverters;

import utils.ContextUtils;

/**
 * Dialog for choosing Auto or Manually generation mode. It holds a lazily created component and
 * injects at most once per instance.
 */
public final class AuthModeDialog extends BaseBindingFragment<AuthModeBinding> implements GeneratedComponentOwner {
    public static final int $stable = 0;

    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public GenerationMode authMode;
    public String manualText;
    public Action dismissCallback;
    
    public AuthModeDialog() {
        super(AuthModeLayouts.AUTH_MODE);
        authMode = GenerationMode.Auto;
        manualText = "";
        dismissCallback = AdCallback.PROVIDER_5;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = componentContext;
        // A fragment reattached to a different activity would keep a component tied to the old
        // one, so this fails fast instead.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
        // run.
        if (!injected) {
            injected = true;
            // Resolving the component also fails fast when it is missing
            ((AuthModeDialogInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((AuthModeDialogInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the component-aware context through the cloned
        // inflater.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so a thread that skips the lock still
        // sees a fully built manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final boolean isExpandable() {
        return true;
    }
    
    @Override
    public final void setupViews() {
        // Back press and outside touches do not dismiss the dialog.
        setCancelable(false);
        // Icons reflect the stored authMode, which defaults to Auto, before the saved manual text
        // is restored.
        setAutoMode((authMode == GenerationMode.Auto));
        getBinding().editManually.setText(manualText);
        EditText editText = getBinding().editManually;
        EditTextObservable textChanges = new EditTextObservable(editText);
        // Text changes are observed until the fragment is destroyed
        DisposeScope scope = ScopeConverters.from(LifecycleSource.from(this, Lifecycle.Event.ON_DESTROY));
        Publisher publisher = new ScopedPublisher(scope, textChanges);
        AuthModeDialogActions onTextChanged = new AuthModeDialogActions(this, 0);
        publisher.subscribe(new LambdaConsumer(28, onTextChanged));
        TextView textView = getBinding().done;
        ViewExtensions.onClick$default(textView, 0L, false, new AuthModeDialogActions(this, 1), 7);
        AppCompatImageView checkAuto = getBinding().checkAuto;
        ViewExtensions.onClick$default(checkAuto, 0L, false, new AuthModeDialogActions(this, 2), 7);
        AppCompatImageView checkManually = getBinding().checkManually;
        ViewExtensions.onClick$default(checkManually, 0L, false, new AuthModeDialogActions(this, 3), 7);
    }

    public final void initializeComponentContext() {
        // Runs once. Later calls keep the first wrapper, so getContext returns the same instance
        // each time.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new FragmentContextWrapper(context, this);
            disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }
    
    public final void setAutoMode(boolean isAutoMode) {
        authMode = (isAutoMode ? GenerationMode.Auto : GenerationMode.Manually);
        getBinding().checkAuto.setImageResource((isAutoMode ? authenticator.app.otp.authentication.fa.R.drawable.circle_tick : authenticator.app.otp.authentication.fa.R.drawable.circle_stroke_2dp));
        getBinding().checkManually.setImageResource((isAutoMode ? authenticator.app.otp.authentication.fa.R.drawable.circle_stroke_2dp : authenticator.app.otp.authentication.fa.R.drawable.circle_tick));
        // The done button is re-enabled whichever mode is chosen.
        View root = getBinding().done;
        root.setClickable(true);
        root.setAlpha(1.0F);
    }

    @Override
    public final Context getContext() {
        FragmentContextWrapper context;
        // Returns null while detached unless the fix is disabled. In that case a wrapper is built
        // even around a null base context.
        if (super.getContext() == null && !disableGetContextFix) {
            context = null;
        } else {
            initializeComponentContext();
            context = componentContext;
        }
        return context;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, before the base class handles it.
        dismissCallback.invoke();
        super.onDismiss(dialog);
    }
}
