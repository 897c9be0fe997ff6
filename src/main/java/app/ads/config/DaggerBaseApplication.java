package app.ads.config;

import android.app.Application;

import authenticator.app.otp.authentication.fa.common.App;

import app.manager.AdsConsentManager;

public abstract class DaggerBaseApplication extends Application implements of.b_2 {
    public boolean injected = false;
    public final mf.g_2 componentHolder = new mf.g_2(new g.s_2(12, this));

    @Override
    public final Object b() {
        return this.componentHolder.b();
    }

    @Override
    public void onCreate() {
        // injected keeps App's fields from being filled twice if onCreate runs again.
        if (!this.injected) {
            this.injected = true;

            // The cast to App below means only App may extend this class.
            AppComponent component = (AppComponent) ((AppComponentHolder) b());

            App app = (App) this;
            ContextHolder contextHolder = (ContextHolder) component.contextProvider.get();
            app.prefs = component.getPreferenceStore();
            // purchaseClientProvider yields the AdsConsentManager from SingletonFactory case 4,
            // stored as billingManager.
            app.billingManager = (AdsConsentManager) component.purchaseClientProvider.get();
            app.configApp = (AdConsentManager) component.consentManagerProvider.get();
        }

        // Injection finishes before super.onCreate runs.
        super.onCreate();
    }
}
