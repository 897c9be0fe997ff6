package app.ads.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.data.db.AppDatabase;

import com.google.android.gms.internal.ads.ln;

import g2.x_2;

import java.io.File;

import lc.j1_2;

import app.config.AppConfig;
import app.backup.BackupDependencies;
import app.backup.AuthenticatorRepository;
import app.backup.BackupFile;
import app.core.AdsManager;
import app.code2fa.Code2faDao;
import app.code2fa.FileBackupDao;
import app.code2fa.PasswordDao;
import app.datastore.PreferenceStore;
import app.manager.AdsConsentManager;
import app.manager.PurchaseClient;
import app.manager.WifiManager;
import app.wrappers.JsonStorage;

/**
 * providerId picks the object get builds, and AppComponent wires each id to a named provider
 * field. Ids outside 0 to 18 throw AssertionError.
 */
public final class SingletonFactory implements og.a_2 {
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
                // Case 0 reads appProvider, so appProvider must be assigned before contextProvider
                // is first read.
                return new ContextHolder((Context) component.appProvider.get());
            case 1:
                // The adsApi.getClass() calls here and below only force a null check on the
                // module.
                component.adsApi.getClass();
                App app = App.instance;
                // This feeds appProvider, whose callers cast the result to Context, so
                // AdsManager.getInstance() must be a Context.
                return AdsManager.getInstance();
            case 2:
                ln adsApi2 = component.adsApi;
                // Case 2 gets the default SharedPreferences through case 3 instead of looking them
                // up itself.
                SharedPreferences sharedPrefs = (SharedPreferences) component.defaultPreferencesProvider.get();
                adsApi2.getClass();
                qg.k_2.i(sharedPrefs, "sharedPreferences");
                return new PreferenceStore(sharedPrefs);
            case 3:
                ln adsApi3 = component.adsApi;
                Context context = (Context) component.appProvider.get();
                adsApi3.getClass();
                qg.k_2.i(context, "context");
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                qg.k_2.h(prefs, "getDefaultSharedPreferences(...)");
                return prefs;
            case 4:
                ln adsApi4 = component.adsApi;
                Context context2 = (Context) component.appProvider.get();
                AppConfig config = component.getPreferenceStore();
                // Case 4 builds an AdsConsentManager, which AppComponent exposes as
                // purchaseClientProvider.
                AdsConsentManager adsConsentManager = new AdsConsentManager(context2, config);
                adsApi4.getClass();
                return adsConsentManager;
            case 5:
                Context context3 = (Context) component.appProvider.get();
                AppConfig config2 = component.getPreferenceStore();
                return new AdConsentManager((Context) context3, config2);
            case 6:
                ln adsApi5 = component.adsApi;
                AppDatabase db2 = (AppDatabase) component.databaseProvider.get();
                adsApi5.getClass();
                qg.k_2.i(db2, "db");
                Code2faDao code2faDao = db2.code2faDao();
                j1_2.h(code2faDao);
                return code2faDao;
            case 7:
                ln adsApi6 = component.adsApi;
                // Cases 7 and 18 take their Context from adsSettings.x, not from appProvider.
                Context context4 = component.adsSettings.x;
                j1_2.h(context4);
                adsApi6.getClass();
                x_2 databaseBuilder = qg.k_2.k(context4, AppDatabase.class, "app name");
                // Builder flags j, l and m are set before b() builds the AppDatabase. The DAO
                // cases 6, 8 and 16 all read databaseProvider.
                databaseBuilder.j = true;
                databaseBuilder.l = false;
                databaseBuilder.m = true;
                return (AppDatabase) databaseBuilder.b();
            case 8:
                ln adsApi7 = component.adsApi;
                AppDatabase db3 = (AppDatabase) component.databaseProvider.get();
                adsApi7.getClass();
                qg.k_2.i(db3, "db");
                FileBackupDao fileBackupDao = db3.fileBackupDao();
                j1_2.h(fileBackupDao);
                return fileBackupDao;
            case 9:
                ln adsApi8 = component.adsApi;
                // Cases 9, 11 and 13 only null-check and hand on another provider's object:
                // repositoryProvider, localRepoProvider and managerProvider.
                BackupDependencies backupRepo = (BackupDependencies) component.repositoryProvider.get();
                adsApi8.getClass();
                qg.k_2.i(backupRepo, "repo");
                return backupRepo;
            case 10:
                Context context5 = (Context) component.appProvider.get();
                // BackupDependencies needs the key and data DAOs, which need the database, so
                // reading repositoryProvider builds that whole chain.
                Code2faDao keyDao = (Code2faDao) component.keyDaoProvider.get();
                FileBackupDao dataDao = (FileBackupDao) component.dataDaoProvider.get();
                return new BackupDependencies(context5, keyDao, dataDao);
            case 11:
                ln adsApi9 = component.adsApi;
                AuthenticatorRepository authRepo = (AuthenticatorRepository) component.localRepoProvider.get();
                adsApi9.getClass();
                qg.k_2.i(authRepo, "repo");
                return authRepo;
            case 12:
                Code2faDao codeDao = (Code2faDao) component.keyDaoProvider.get();
                return new AuthenticatorRepository(codeDao);
            case 13:
                ln adsApi10 = component.adsApi;
                WifiManager wifiManager = (WifiManager) component.managerProvider.get();
                adsApi10.getClass();
                qg.k_2.i(wifiManager, "manager");
                return wifiManager;
            case 14:
                Context context6 = (Context) component.appProvider.get();
                return new WifiManager((Context) context6);
            case 15:
                Context context7 = (Context) component.appProvider.get();
                return new PurchaseClient((Context) context7);
            case 16:
                ln adsApi11 = component.adsApi;
                AppDatabase db4 = (AppDatabase) component.databaseProvider.get();
                adsApi11.getClass();
                qg.k_2.i(db4, "db");
                PasswordDao passwordDao = db4.passwordDao();
                j1_2.h(passwordDao);
                return passwordDao;
            case 17:
                // JsonStorage wraps the BackupFile from case 18, which is rooted at the app's
                // internal files directory.
                BackupFile fileApi = (BackupFile) component.fileStorageProvider.get();
                component.adsApi.getClass();
                qg.k_2.i(fileApi, "jsonStorage");
                return new JsonStorage(fileApi);
            case 18:
                Context context8 = component.adsSettings.x;
                j1_2.h(context8);
                component.adsApi.getClass();
                File file = context8.getFilesDir();
                qg.k_2.h(file, "getFilesDir(...)");
                return new BackupFile(file);
            default:
                throw new AssertionError(providerId);
        }
    }
}
