package tasks;

import app.backup2.BackupManager;
import app.backup2.ErrorNotifier;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import host.CallbackRunnable;

import kotlin.jvm.functions.Function1;

import runtime.AppSettings;

/**
 * Runs on the Drive executor right after a sign-in (kind 1): lists the app-data folder of the
 * signed-in account and hands the listing to the result callback on the UI thread, or the failure
 * to the same callback.
 */
public final class SignInTask implements Runnable {
    public final GoogleAccountCredential account;
    public final BackupManager manager;
    public final Function1 onResult;
    public final Function1 onSuccess;
    public final int kind;

    public SignInTask(GoogleAccountCredential account, BackupManager manager, Function1 onResult, Function1 onSuccess, int kind) {
        this.account = account;
        this.manager = manager;
        this.onResult = onResult;
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Function1 callback = this.onResult != null ? this.onResult : this.onSuccess;
        if (callback == null) {
            return;
        }
        try {
            FileList files = new Drive.Builder(null, null, this.account).setApplicationName(AppSettings.appName).build()
                    .files().list().setSpaces("appDataFolder").execute();
            this.manager.activity.runOnUiThread(new CallbackRunnable(callback, 27, files));
        } catch (Exception e) {
            this.manager.activity.runOnUiThread(new ErrorNotifier(callback, e, 3));
        }
    }
}
