/*
 * Screens extend this class to get their collaborators filled in and a single set-up callback.
 * onCreate takes the app component, assigns prefs, the consent manager and the navigator directly,
 * and then runs reflective injection over the screen's fields before the base onCreate runs.
 * inject walks the class chain and asks provide for a value for each empty field. provide maps a
 * field type to the preference store, a new fragment or adapter, or the first provider object of
 * that type. When the base class reports the binding ready, five hook methods run in a fixed
 * order, and several getters are alternate names for the same prefs and navigator.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import javax.inject.Provider;

import app.ads.config.AppComponent;
import app.ads.config.SupportLauncher;
import app.config.AppConfig;
import app.dialog.BaseActivity;
import authenticator.app.otp.authentication.fa.common.App;
import kotlin.jvm.functions.Function1;

/**
 * Base of every screen: fills the screen's injected fields from the app's object graph before onCreate, then calls
 * the screen's set-up hook once the content view is set.
 */
public abstract class BaseBindingActivity extends BaseActivity {
    /** Index of the screen in the app's object graph; kept as the screen gives it. */
    public final int injectorId;

    /**
     * The inflater goes to the base class, which builds the screen's ViewBinding from it;
     * injectorId is only stored here.
     */
    public BaseBindingActivity(int injectorId, Function1<? super LayoutInflater, ? extends ViewBinding> inflater) {
        super(inflater);
        this.injectorId = injectorId;
    }

    @Override
    public void onCreate(Bundle bundle) {
        AppComponent component = App.getInstance().getComponent();
        // inject fills only fields that are still null, so these three direct assignments are not
        // overwritten by it.
        this.prefs = component.getPreferenceStore();
        // The provider returns a plain object, so it is cast to AdConsentManager; a provider of
        // another type would fail here with ClassCastException.
        this.configApp = (app.ads.config.AdConsentManager) component.consentManagerProvider.get();
        this.navigator = new SupportLauncher(this);
        inject(this, component);
        super.onCreate(bundle);
    }

    /**
     * Final, so subclasses cannot replace the sequence; they override whichever of the five empty
     * hooks they use, and the hooks always run in this order.
     */
    @Override
    public final void onBindingReady() {
        setupViews();
        setUpViews();
        setupView();
        setupUi();
        initViews();
    }

    public void setupViews() {
    }

    public void setUpViews() {
    }

    public void setupView() {
    }

    public void setupUi() {
    }

    public void initViews() {
    }

    /**
     * getSettings, getAppConfig and getAppSettings all return the same getPrefs() object.
     */
    public final AppConfig getSettings() {
        return getPrefs();
    }

    public final AppConfig getAppConfig() {
        return getPrefs();
    }

    public final AppConfig getAppSettings() {
        return getPrefs();
    }

    /**
     * Both launcher getters return the same navigator set in onCreate.
     */
    public final SupportLauncher getSupportLauncher() {
        return getNavigator();
    }

    public final SupportLauncher getLinkLauncher() {
        return getNavigator();
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this;
    }

    /**
     * Hand injection: each public, non-final, still-null field declared by the target's classes (up to the
     * library's) gets the graph's object of its type, or, for a dialog, sheet or adapter type, a new instance.
     */
    public static void inject(Object target, AppComponent component) {
        // Order matters: provide returns the first provider whose object is an instance of the
        // field type, so a field typed as a shared supertype gets the earliest match.
        Provider[] providers = {component.keyDaoProvider, component.dataDaoProvider, component.tokenDaoProvider,
                component.localRepoProvider, component.repositoryProvider, component.consentManagerProvider,
                component.purchaseClientProvider, component.helperProvider, component.jsonStorageProvider};
        // Walks from the concrete screen class up through its superclasses and stops at the first
        // androidx class, or after Object when getSuperclass() returns null.
        for (Class<?> type = target.getClass(); type != null && !type.getName().startsWith("androidx.");
                type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isPublic(modifiers) || Modifier.isFinal(modifiers) || Modifier.isStatic(modifiers)) {
                    continue;
                }
                try {
                    // A field the screen has already set is left as it is.
                    if (field.get(target) == null) {
                        Object value = provide(field.getType(), providers, component);
                        if (value != null) {
                            field.set(target, value);
                        }
                    }
                } catch (ReflectiveOperationException e) {
                    // Any reflective failure, including one thrown by a constructor in provide,
                    // stops onCreate with the field named in the message.
                    throw new IllegalStateException("Cannot inject " + field, e);
                }
            }
        }
    }

    private static Object provide(Class<?> type, Provider[] providers, AppComponent component)
            throws ReflectiveOperationException {
        if (type == AppConfig.class) {
            return component.getPreferenceStore();
        }
        // Fragments, which include dialogs and sheets, and RecyclerView adapters are never shared;
        // each field gets its own instance from the public no-argument constructor, or stays null
        // if the type is abstract or has no such constructor.
        if (Fragment.class.isAssignableFrom(type) || RecyclerView.Adapter.class.isAssignableFrom(type)) {
            if (Modifier.isAbstract(type.getModifiers())) {
                return null;
            }
            try {
                return type.getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
        // Object and java.* types such as String or List are skipped, because otherwise an Object
        // field would match the first provider.
        if (type == Object.class || type.getName().startsWith("java.")) {
            return null;
        }
        // Each provider's get() is called in turn until one matches; returning null leaves the
        // field untouched.
        for (Provider provider : providers) {
            Object value = provider.get();
            if (type.isInstance(value)) {
                return value;
            }
        }
        return null;
    }
}
