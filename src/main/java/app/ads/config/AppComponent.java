package app.ads.config;

import com.google.android.gms.internal.ads.lh_2;
import com.google.android.gms.internal.ads.ln;

import app.config.AppConfig;
import app.datastore.PreferenceStore;

/**
 * Root component. It owns adsApi and adsSettings plus one provider per binding, each a
 * SingletonFactory id wrapped by pf.a_2.a.
 */
public final class AppComponent implements AppComponentHolder, jf.a_2, mf.d_2, mf.i_2, of.a_2 {
    public final AppComponent self = this;
    public final ln adsApi;
    public final lh_2 adsSettings;

    public og.a_2 appProvider;
    public og.a_2 contextProvider;
    public og.a_2 defaultPreferencesProvider;
    public og.a_2 preferenceStoreProvider;
    public og.a_2 purchaseClientProvider;
    public og.a_2 consentManagerProvider;
    public og.a_2 databaseProvider;
    public og.a_2 keyDaoProvider;
    public og.a_2 dataDaoProvider;
    public og.a_2 repositoryProvider;
    public og.a_2 repositoryBindingProvider;
    public og.a_2 localRepoProvider;
    public og.a_2 localRepoBindingProvider;
    public og.a_2 managerProvider;
    public og.a_2 managerBindingProvider;
    public og.a_2 helperProvider;
    public og.a_2 tokenDaoProvider;
    public og.a_2 fileStorageProvider;
    public og.a_2 jsonStorageProvider;

    public AppComponent(ln adsApi, lh_2 adsSettings) {
        this.adsApi = adsApi;
        this.adsSettings = adsSettings;

        // Ids don't follow field order: contextProvider is 0 and appProvider is 1. Each binding
        // provider has the id one below its source, such as repositoryBindingProvider 9 for
        // repositoryProvider 10. jsonStorageProvider 17 reads fileStorageProvider 18.
        this.appProvider = pf.a_2.a(new SingletonFactory(this, 1));
        this.contextProvider = pf.a_2.a(new SingletonFactory(this, 0));
        this.defaultPreferencesProvider = pf.a_2.a(new SingletonFactory(this, 3));
        this.preferenceStoreProvider = pf.a_2.a(new SingletonFactory(this, 2));
        this.purchaseClientProvider = pf.a_2.a(new SingletonFactory(this, 4));
        this.consentManagerProvider = pf.a_2.a(new SingletonFactory(this, 5));
        this.databaseProvider = pf.a_2.a(new SingletonFactory(this, 7));
        this.keyDaoProvider = pf.a_2.a(new SingletonFactory(this, 6));
        this.dataDaoProvider = pf.a_2.a(new SingletonFactory(this, 8));
        this.repositoryProvider = pf.a_2.a(new SingletonFactory(this, 10));
        this.repositoryBindingProvider = pf.a_2.a(new SingletonFactory(this, 9));
        this.localRepoProvider = pf.a_2.a(new SingletonFactory(this, 12));
        this.localRepoBindingProvider = pf.a_2.a(new SingletonFactory(this, 11));
        this.managerProvider = pf.a_2.a(new SingletonFactory(this, 14));
        this.managerBindingProvider = pf.a_2.a(new SingletonFactory(this, 13));
        this.helperProvider = pf.a_2.a(new SingletonFactory(this, 15));
        this.tokenDaoProvider = pf.a_2.a(new SingletonFactory(this, 16));
        this.fileStorageProvider = pf.a_2.a(new SingletonFactory(this, 18));
        this.jsonStorageProvider = pf.a_2.a(new SingletonFactory(this, 17));
    }

    /**
     * Every call builds a new AppConfig around the PreferenceStore from preferenceStoreProvider.
     */
    public final AppConfig getPreferenceStore() {
        return new AppConfig((PreferenceStore) this.preferenceStoreProvider.get());
    }
}
