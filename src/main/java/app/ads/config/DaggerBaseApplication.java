/*
 * An Application base that creates the AppComponent lazily on first access. In onCreate it fills
 * the App subclass's prefs, billing manager and consent manager before the framework's onCreate
 * runs. The injected flag limits this injection to one run.
 */
package app.ads.config;

import android.app.Application;

import authenticator.app.otp.authentication.fa.common.App;

import app.sync.BillingHost;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DaggerBaseApplication extends Application {
    public boolean injected = false;
    /**
     * The plain new Object() becomes adsApi, which the shown code uses only for getClass() null
     * checks.
     */
    public final Lazy componentHolder = LazyKt.lazy(() -> new AppComponent(new Object(), this));

    public final Object b() {
        return this.componentHolder.getValue();
    }

    public final AppComponent getComponent() {
        return (AppComponent) b();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;

            AppComponent component = getComponent();

            // Casting this to App means any subclass other than App throws here.
            App app = (App) this;
            // Reading contextProvider forces the ContextHolder singleton to be created, though the
            // local is not used afterwards.
            ContextHolder contextHolder = (ContextHolder) component.contextProvider.get();
            app.prefs = component.getPreferenceStore();
            // purchaseClientProvider yields the billing manager from SingletonFactory case 4,
            // stored as billingManager.
            app.billingManager = (BillingHost) component.purchaseClientProvider.get();
            app.configApp = (AdConsentManager) component.consentManagerProvider.get();
        }

        // super.onCreate runs only after the fields are injected.
        super.onCreate();
    }
}
