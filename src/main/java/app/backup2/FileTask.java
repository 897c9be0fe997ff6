package app.backup2;

import android.util.Log;

import app.ads.config.ActionRunnable;
import app.wrappers.DispatchWrapper;

import com.google.android.gms.internal.measurement.o4_2;

import core.Function;

import credential.DriveCredential;

import driveapi.DeleteRequest;
import driveapi.DriveService;
import driveapi.GetRequest;

import drivemodel.DriveFile;

import runtime.Intrinsics;

import functions.Function0;
import functions.Function1;

/**
 * Background Drive job. Mode 0 deletes a file and mode 1 fetches its metadata. The onDelete field
 * holds a Function0 in mode 0 and a Function1 error callback in mode 1, so the constructor used
 * decides the cast in run().
 */
public final class FileTask implements Runnable {
    public final int mode;
    public final String fileId;
    public final Function onDelete;
    public final BackupManager manager;
    public final Function1 onResult;
    public final DriveCredential account;

    public FileTask(DriveCredential account, String fileId, BackupManager manager, Function0 onDelete, Function1 onResult) {
        this.mode = 0;
        this.account = account;
        this.fileId = fileId;
        this.manager = manager;
        this.onDelete = onDelete;
        this.onResult = onResult;
    }

    public FileTask(String fileId, DriveCredential account, BackupManager manager, Function1 onResult, Function1 callback) {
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
        DriveCredential account = this.account;
        Function callback = this.onDelete;
        switch (mode) {
            case 0:
                // This cast matches only because the mode-0 constructor stored a Function0 here.
                Function0 onDelete = (Function0) callback;
                Intrinsics.checkNotNullParameter(account, "$it");
                Intrinsics.checkNotNullParameter(fileId, "$fileID");
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(onDelete, "$onDelete");
                try {
                    DriveService service = o4_2.g(account);
                    DispatchWrapper dispatchWrapper = new DispatchWrapper(4, service);
                    new DeleteRequest(dispatchWrapper, fileId).execute();
                    // Success is reported on the UI thread. The failure path below calls onResult
                    // on this worker thread instead.
                    manager.activity.runOnUiThread(new ActionRunnable(onDelete, 1));
                } catch (Exception e) {
                    if (onResult != null) {
                        onResult.invoke(e);
                    }
                    // The failure is logged and not rethrown, so the Future returned by submit
                    // never holds it.
                    Log.w("BackupManager", "failed to delete file ".concat(fileId), e);
                }
                return;

            default:
                // This callback may be null, in which case ErrorNotifier drops the error.
                Function1 errorCallback = (Function1) callback;
                Intrinsics.checkNotNullParameter(fileId, "$fileID");
                Intrinsics.checkNotNullParameter(account, "$c");
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(onResult, "$result");
                try {
                    DriveService service = o4_2.g(account);
                    DispatchWrapper dispatchWrapper2 = new DispatchWrapper(4, service);
                    Object result = new GetRequest(dispatchWrapper2, fileId).execute();
                    Intrinsics.checkNotNullExpressionValue(result, "execute(...)");
                    DriveFile driveFile = (DriveFile) result;
                    // the file id is never read back, so this check always fails and the error callback runs
                    Intrinsics.checkNotNullExpressionValue(null, "getId(...)");
                } catch (Exception e) {
                    // Any failure from the request or the checks above reaches the error callback
                    // on the UI thread.
                    manager.activity.runOnUiThread(new ErrorNotifier(errorCallback, e, 2));
                    return;
                }
                throw null;
        }
    }
}
