/*
 * Holds the app-wide object graph as a set of providers. Each provider is a SingletonFactory with
 * its own id, wrapped in DoubleCheck, so it builds one instance on the first get and returns that
 * same instance afterwards. Providers reach their dependencies through this component's fields
 * when get is called, not when they are constructed, so every field only has to be assigned before
 * the first get. getPreferenceStore wraps the cached PreferenceStore in a new AppConfig on each
 * call.
 */
package app.ads.config;

import android.content.Context;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import app.config.AppConfig;
import app.datastore.PreferenceStore;

public final class AppComponent {
    public final AppComponent self = this;
    /**
     * Used only through getClass() calls, which throw if it is null.
     */
    public final Object adsApi;
    /**
     * The Context that the database (id 7) and file storage (id 18) cases read directly, instead
     * of going through appProvider.
     */
    public final Context adsSettings;

    public Provider appProvider;
    public Provider contextProvider;
    public Provider defaultPreferencesProvider;
    public Provider preferenceStoreProvider;
    public Provider purchaseClientProvider;
    public Provider consentManagerProvider;
    public Provider databaseProvider;
    public Provider keyDaoProvider;
    public Provider dataDaoProvider;
    public Provider repositoryProvider;
    public Provider repositoryBindingProvider;
    public Provider localRepoProvider;
    public Provider localRepoBindingProvider;
    public Provider managerProvider;
    public Provider managerBindingProvider;
    public Provider helperProvider;
    public Provider tokenDaoProvider;
    public Provider fileStorageProvider;
    public Provider jsonStorageProvider;

    public AppComponent(Object adsApi, Context adsSettings) {
        this.adsApi = adsApi;
        this.adsSettings = adsSettings;

        // The ids do not follow the field order: appProvider is id 1 and contextProvider is id 0.
        // The id picks the case in SingletonFactory.get.
        this.appProvider = DoubleCheck.provider(new SingletonFactory(this, 1));
        this.contextProvider = DoubleCheck.provider(new SingletonFactory(this, 0));
        // The preference store (id 2) reads defaultPreferencesProvider (id 3), which reads
        // appProvider (id 1).
        this.defaultPreferencesProvider = DoubleCheck.provider(new SingletonFactory(this, 3));
        this.preferenceStoreProvider = DoubleCheck.provider(new SingletonFactory(this, 2));
        this.purchaseClientProvider = DoubleCheck.provider(new SingletonFactory(this, 4));
        this.consentManagerProvider = DoubleCheck.provider(new SingletonFactory(this, 5));
        // Id 7 builds the Room database once, and the key, data and token DAO providers (ids 6, 8
        // and 16) all take their DAOs from it.
        this.databaseProvider = DoubleCheck.provider(new SingletonFactory(this, 7));
        this.keyDaoProvider = DoubleCheck.provider(new SingletonFactory(this, 6));
        this.dataDaoProvider = DoubleCheck.provider(new SingletonFactory(this, 8));
        this.repositoryProvider = DoubleCheck.provider(new SingletonFactory(this, 10));
        // The binding providers (ids 9, 11 and 13) return the object of ids 10, 12 and 14, so each
        // binding shares one instance with its concrete provider.
        this.repositoryBindingProvider = DoubleCheck.provider(new SingletonFactory(this, 9));
        this.localRepoProvider = DoubleCheck.provider(new SingletonFactory(this, 12));
        this.localRepoBindingProvider = DoubleCheck.provider(new SingletonFactory(this, 11));
        this.managerProvider = DoubleCheck.provider(new SingletonFactory(this, 14));
        this.managerBindingProvider = DoubleCheck.provider(new SingletonFactory(this, 13));
        // Id 15 returns the same object as purchaseClientProvider.
        this.helperProvider = DoubleCheck.provider(new SingletonFactory(this, 15));
        this.tokenDaoProvider = DoubleCheck.provider(new SingletonFactory(this, 16));
        this.fileStorageProvider = DoubleCheck.provider(new SingletonFactory(this, 18));
        // Id 17 wraps the BackupFile from id 18 in a JsonStorage.
        this.jsonStorageProvider = DoubleCheck.provider(new SingletonFactory(this, 17));
    }

    /**
     * Each call makes a new AppConfig around the same cached PreferenceStore;
     * DaggerBaseApplication and SingletonFactory cases 4 and 5 call it.
     */
    public final AppConfig getPreferenceStore() {
        return new AppConfig((PreferenceStore) this.preferenceStoreProvider.get());
    }
}
