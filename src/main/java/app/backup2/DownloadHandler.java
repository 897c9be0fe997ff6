/*
 * Turns a signed-in credential into a FileTransferTask and submits it through
 * BackupManager.execute. Mode 0 downloads the Drive file fileId into the local file. Any other
 * mode uploads the local file, with fileId passed where FileTransferTask expects a MIME type.
 * onComplete receives the result, which is the written File or the new Drive id. onResult receives
 * failures from both submission and the transfer.
 */
package app.backup2;

import kotlin.jvm.internal.Lambda;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import java.io.File;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class DownloadHandler extends Lambda implements Function1 {
    public final int mode;
    public final File file;
    public final Function1 onComplete;
    public final BackupManager manager;
    public final String fileId;
    public final Function1 onResult;

    public DownloadHandler(BackupManager manager, Function1 onResult, File file, String fileId, Function1 onComplete, int mode) {
        super(1);
        this.mode = mode;
        this.manager = manager;
        this.onResult = onResult;
        this.file = file;
        this.fileId = fileId;
        this.onComplete = onComplete;
    }

    public final void handleFile(GoogleAccountCredential account) {
        int mode = this.mode;
        Function1 onComplete = this.onComplete;
        BackupManager manager = this.manager;
        File file = this.file;
        String fileId = this.fileId;
        Function1 onResult = this.onResult;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(account, "it");
                // The File-first argument order selects FileTransferTask's download mode;
                // onComplete becomes its success callback and onResult its error callback.
                BackupManager.execute(manager, onResult, new FileTransferTask(file, account, fileId, manager, onComplete, onResult));
                return;

            default:
                Intrinsics.checkNotNullParameter(account, "it");
                // The credential-first order selects upload mode, with the same callback roles as
                // the download branch.
                BackupManager.execute(manager, onResult, new FileTransferTask(account, file, fileId, manager, onComplete, onResult));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                handleFile((GoogleAccountCredential) obj);
                return unit;

            default:
                handleFile((GoogleAccountCredential) obj);
                return unit;
        }
    }
}
