/*
 * Runs one Drive metadata call on the background executor and posts its outcome to the UI thread.
 * Mode 0, set by the first constructor, deletes fileId and then runs a no-argument success action.
 * Mode 1, set by the second constructor, fetches the file and passes its id on. Each run builds
 * its own Drive client from the credential and the application name in AppSettings. Every Drive
 * exception is caught, so the executor thread never sees it. The onDelete field serves both modes:
 * it holds the success action in mode 0 and the error callback in mode 1.
 */
package app.backup2;

import android.util.Log;

import app.ads.config.ActionRunnable;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import host.CallbackRunnable;

import runtime.AppSettings;

import kotlin.Function;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FileTask implements Runnable {
    public final int mode;
    public final String fileId;
    /**
     * Typed as the common Function so one field fits both modes; run casts it by mode, and each
     * typed constructor pairs its mode with the matching function type.
     */
    public final Function onDelete;
    public final BackupManager manager;
    /**
     * The error callback in mode 0, where it may be null, and the success callback that receives
     * the id in mode 1, where it is checked non-null.
     */
    public final Function1 onResult;
    public final GoogleAccountCredential account;

    public FileTask(GoogleAccountCredential account, String fileId, BackupManager manager, Function0 onDelete, Function1 onResult) {
        this.mode = 0;
        this.account = account;
        this.fileId = fileId;
        this.manager = manager;
        this.onDelete = onDelete;
        this.onResult = onResult;
    }

    public FileTask(String fileId, GoogleAccountCredential account, BackupManager manager, Function1 onResult, Function1 callback) {
        this.mode = 1;
        this.fileId = fileId;
        this.account = account;
        this.manager = manager;
        this.onResult = onResult;
        this.onDelete = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Function1 onResult = this.onResult;
        BackupManager manager = this.manager;
        String fileId = this.fileId;
        GoogleAccountCredential account = this.account;
        Function callback = this.onDelete;
        switch (mode) {
            case 0:
                Function0 onDelete = (Function0) callback;
                // Mode 0 requires account, fileId, manager and onDelete to be non-null but not
                // onResult, because ErrorNotifier skips a null callback.
                Intrinsics.checkNotNullParameter(account, "$it");
                Intrinsics.checkNotNullParameter(fileId, "$fileID");
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(onDelete, "$onDelete");
                try {
                    Drive service = new Drive.Builder(null, null, account).setApplicationName(AppSettings.appName).build();
                    Drive.Files dispatchWrapper = service.files();
                    // delete returns no content, so reaching the next line means Drive accepted
                    // the deletion.
                    dispatchWrapper.delete(fileId).execute();
                    // Success is reported on the UI thread.
                    manager.activity.runOnUiThread(new ActionRunnable(onDelete, 1));
                } catch (Exception e) {
                    // The failure reaches onResult on the UI thread, as the other Drive calls do.
                    manager.activity.runOnUiThread(new ErrorNotifier(onResult, e, 3));
                    Log.w("BackupManager", "failed to delete file ".concat(fileId), e);
                }
                return;

            default:
                Function1 errorCallback = (Function1) callback;
                Intrinsics.checkNotNullParameter(fileId, "$fileID");
                Intrinsics.checkNotNullParameter(account, "$c");
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(onResult, "$result");
                try {
                    Drive service = new Drive.Builder(null, null, account).setApplicationName(AppSettings.appName).build();
                    Drive.Files dispatchWrapper2 = service.files();
                    // get(...).execute() returns the file's metadata rather than its content, and
                    // only the id is read from it.
                    Object result = dispatchWrapper2.get(fileId).execute();
                    Intrinsics.checkNotNullExpressionValue(result, "execute(...)");
                    File driveFile = (File) result;
                    String id = driveFile.getId();
                    Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    // The file's id goes to onResult on the UI thread.
                    manager.activity.runOnUiThread(new CallbackRunnable(onResult, 27, id));
                } catch (Exception e) {
                    // Mode 1 checks onResult but not errorCallback, so with a null errorCallback a
                    // failure is dropped without the logging the delete branch does.
                    manager.activity.runOnUiThread(new ErrorNotifier(errorCallback, e, 2));
                }
                return;
        }
    }
}
