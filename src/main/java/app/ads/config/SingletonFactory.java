/*
 * Builds the app-wide objects for AppComponent, with get() choosing what to build by providerId.
 * Each case pulls its dependencies through the component's other DoubleCheck providers, so a
 * dependency is created once, on first need, and then shared. Ids 9, 11, 13 and 15 only forward
 * another provider's object, and ids 6, 8 and 16 take DAOs from the single Room database of id 7.
 */
package app.ads.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.data.db.AppDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.io.File;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import app.config.AppConfig;
import app.backup.BackupDependencies;
import app.backup.AuthenticatorRepository;
import app.backup.BackupFile;
import app.code2fa.Code2faDao;
import app.code2fa.FileBackupDao;
import app.code2fa.PasswordDao;
import app.datastore.PreferenceStore;
import app.sync.BillingHost;
import app.manager.WifiManager;
import app.wrappers.JsonStorage;

public final class SingletonFactory implements Provider {
    /**
     * Fixed when the factory is constructed; AppComponent passes each id from 0 to 18 once.
     */
    public final int providerId;
    public final AppComponent component;

    public SingletonFactory(AppComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        AppComponent component = this.component;
        int providerId = this.providerId;
        switch (providerId) {
            case 0:
                // Wraps the Context from appProvider (id 1) in a ContextHolder.
                return new ContextHolder((Context) component.appProvider.get());
            case 1:
                // getClass() serves only as a null check on adsApi, and the same pattern repeats
                // in most cases below.
                component.adsApi.getClass();
                // App.instance is read at the first appProvider get, so it has to be set by then;
                // every Context consumer receives this value.
                App app = App.instance;
                // This feeds appProvider, whose callers cast the result to Context.
                return app;
            case 2:
                Object adsApi2 = component.adsApi;
                // Takes the SharedPreferences from id 3 and wraps them in a PreferenceStore.
                SharedPreferences sharedPrefs = (SharedPreferences) component.defaultPreferencesProvider.get();
                adsApi2.getClass();
                Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPreferences");
                return new PreferenceStore(sharedPrefs);
            case 3:
                Object adsApi3 = component.adsApi;
                Context context = (Context) component.appProvider.get();
                adsApi3.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                // Returns the default SharedPreferences for the app context.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(...)");
                return prefs;
            case 4:
                Object adsApi4 = component.adsApi;
                Context context2 = (Context) component.appProvider.get();
                // Call chain for this case: get(4) reads appProvider (id 1), then
                // getPreferenceStore reads id 2, which reads id 3, which reads id 1 again and gets
                // the cached App.
                AppConfig config = component.getPreferenceStore();
                // Case 4 builds the billing manager, which AppComponent exposes as
                // purchaseClientProvider.
                BillingHost adsConsentManager = new BillingHost(context2, config);
                // This check runs after BillingHost is built, so a null adsApi throws only once
                // construction is done.
                adsApi4.getClass();
                return adsConsentManager;
            case 5:
                Context context3 = (Context) component.appProvider.get();
                AppConfig config2 = component.getPreferenceStore();
                // Built once, on the first consentManagerProvider get; DaggerBaseApplication
                // stores it as configApp.
                return new AdConsentManager((Context) context3, config2);
            case 6:
                Object adsApi5 = component.adsApi;
                AppDatabase db2 = (AppDatabase) component.databaseProvider.get();
                adsApi5.getClass();
                Intrinsics.checkNotNullParameter(db2, "db");
                Code2faDao code2faDao = db2.code2faDao();
                // checkNotNullFromProvides throws if the database returns a null DAO, so no null
                // is ever cached.
                Preconditions.checkNotNullFromProvides(code2faDao);
                return code2faDao;
            case 7:
                Object adsApi6 = component.adsApi;
                // Unlike the other cases, this one uses the Context passed to AppComponent, not
                // appProvider.
                Context context4 = component.adsSettings;
                Preconditions.checkNotNullFromProvides(context4);
                adsApi6.getClass();
                // Room uses the name string as the database file name, so changing it opens a
                // different, empty database.
                RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context4, AppDatabase.class, "app name");
                // Main-thread queries and a destructive migration are set before build() makes the
                // AppDatabase. The DAO cases 6, 8 and 16 all read databaseProvider.
                databaseBuilder.allowMainThreadQueries();
                databaseBuilder.fallbackToDestructiveMigration();
                return (AppDatabase) databaseBuilder.build();
            case 8:
                Object adsApi7 = component.adsApi;
                AppDatabase db3 = (AppDatabase) component.databaseProvider.get();
                adsApi7.getClass();
                Intrinsics.checkNotNullParameter(db3, "db");
                FileBackupDao fileBackupDao = db3.fileBackupDao();
                Preconditions.checkNotNullFromProvides(fileBackupDao);
                return fileBackupDao;
            case 9:
                Object adsApi8 = component.adsApi;
                // Returns the very same BackupDependencies as repositoryProvider (id 10).
                BackupDependencies backupRepo = (BackupDependencies) component.repositoryProvider.get();
                adsApi8.getClass();
                Intrinsics.checkNotNullParameter(backupRepo, "repo");
                return backupRepo;
            case 10:
                Context context5 = (Context) component.appProvider.get();
                Code2faDao keyDao = (Code2faDao) component.keyDaoProvider.get();
                FileBackupDao dataDao = (FileBackupDao) component.dataDaoProvider.get();
                // Combines the app context with the DAOs of ids 6 and 8, both taken from the one
                // database.
                return new BackupDependencies(context5, keyDao, dataDao);
            case 11:
                Object adsApi9 = component.adsApi;
                // Forwards the AuthenticatorRepository from id 12 unchanged.
                AuthenticatorRepository authRepo = (AuthenticatorRepository) component.localRepoProvider.get();
                adsApi9.getClass();
                Intrinsics.checkNotNullParameter(authRepo, "repo");
                return authRepo;
            case 12:
                Code2faDao codeDao = (Code2faDao) component.keyDaoProvider.get();
                // Shares its Code2faDao with the backup repository in case 10.
                return new AuthenticatorRepository(codeDao);
            case 13:
                Object adsApi10 = component.adsApi;
                // Forwards the WifiManager from id 14 unchanged.
                WifiManager wifiManager = (WifiManager) component.managerProvider.get();
                adsApi10.getClass();
                Intrinsics.checkNotNullParameter(wifiManager, "manager");
                return wifiManager;
            case 14:
                Context context6 = (Context) component.appProvider.get();
                // One WifiManager built from the app context and cached by managerProvider.
                return new WifiManager((Context) context6);
            case 15:
                // The same billing manager as case 4.
                return component.purchaseClientProvider.get();
            case 16:
                Object adsApi11 = component.adsApi;
                AppDatabase db4 = (AppDatabase) component.databaseProvider.get();
                adsApi11.getClass();
                Intrinsics.checkNotNullParameter(db4, "db");
                // The DAO that tokenDaoProvider caches.
                PasswordDao passwordDao = db4.passwordDao();
                Preconditions.checkNotNullFromProvides(passwordDao);
                return passwordDao;
            case 17:
                // Takes the BackupFile from id 18 and wraps it in a JsonStorage.
                BackupFile fileApi = (BackupFile) component.fileStorageProvider.get();
                component.adsApi.getClass();
                Intrinsics.checkNotNullParameter(fileApi, "jsonStorage");
                return new JsonStorage(fileApi);
            case 18:
                Context context8 = component.adsSettings;
                Preconditions.checkNotNullFromProvides(context8);
                component.adsApi.getClass();
                // BackupFile is rooted in the app's internal files directory.
                File file = context8.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(file, "getFilesDir(...)");
                return new BackupFile(file);
            default:
                // Reached only for an id outside 0 to 18, and the id is passed to the
                // AssertionError as its detail.
                throw new AssertionError(providerId);
        }
    }
}
