/*
 * Moves file content between local storage and Drive on the background executor. Mode 0, from the
 * File-first constructor, streams the Drive file fileId into outputFile. Mode 1, from the
 * credential-first constructor, uploads outputFile as a new file in the app-data folder, with
 * fileId carrying its MIME type. Each run builds a fresh Drive client named by AppSettings.appName
 * and posts either the success value or the exception to the UI thread. Errors thrown outside the
 * inner try blocks, such as from closing the stream, leave run through rethrow.
 */
package app.backup2;

import android.app.Activity;
import android.util.Log;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;

import host.CallbackRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import runtime.AppSettings;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function1;

public final class FileTransferTask implements Runnable {
    public final int mode;
    /**
     * The download target in mode 0 and the upload source in mode 1.
     */
    public final File outputFile;
    public final Function1 onError;
    public final Function1 onDownload;
    public final BackupManager manager;
    public final GoogleAccountCredential account;
    /**
     * A Drive file id in mode 0 and a MIME type such as text/plain in mode 1.
     */
    public final String fileId;

    public FileTransferTask(File outputFile, GoogleAccountCredential account, String fileId, BackupManager manager, Function1 onDownload, Function1 onError) {
        this.mode = 0;
        this.outputFile = outputFile;
        this.account = account;
        this.fileId = fileId;
        this.manager = manager;
        this.onDownload = onDownload;
        this.onError = onError;
    }

    public FileTransferTask(GoogleAccountCredential account, File outputFile, String fileId, BackupManager manager, Function1 onDownload, Function1 onError) {
        this.mode = 1;
        this.account = account;
        this.outputFile = outputFile;
        this.fileId = fileId;
        this.manager = manager;
        this.onDownload = onDownload;
        this.onError = onError;
    }

    @Override
    public final void run() {
        try {
            int mode = this.mode;
            Function1 onSuccess = this.onDownload;
            BackupManager manager = this.manager;
            String fileId = this.fileId;
            GoogleAccountCredential account = this.account;
            File file = this.outputFile;
            Function1 onError = this.onError;
            switch (mode) {
                case 0:
                    Intrinsics.checkNotNullParameter(file, "$outputFile");
                    Intrinsics.checkNotNullParameter(account, "$it");
                    Intrinsics.checkNotNullParameter(fileId, "$fileID");
                    Intrinsics.checkNotNullParameter(manager, "this$0");
                    Activity activity = manager.activity;
                    Intrinsics.checkNotNullParameter(onSuccess, "$onDownload");
                    // The stream is opened before the inner try. If opening fails, onError is
                    // called on the UI thread and the download is not attempted.
                    FileOutputStream fileOutputStream;
                    try {
                        // Opening the stream creates or truncates the target file, so a download
                        // that fails below leaves an empty or partial file in place.
                        fileOutputStream = new FileOutputStream(file);
                    } catch (Exception e) {
                        Log.w("BackupManager", "Failed to download file: " + fileId, e);
                        activity.runOnUiThread(new ErrorNotifier(onError, e, 1));
                        return;
                    }
                    try {
                        // executeMediaAndDownloadTo writes the file's body, not its metadata,
                        // directly into the open stream.
                        new Drive.Builder(null, null, account).setApplicationName(AppSettings.appName).build().files().get(fileId).executeMediaAndDownloadTo(fileOutputStream);
                        // The success value is the local File itself.
                        activity.runOnUiThread(new CallbackRunnable(onSuccess, 27, file));
                        return;
                    } catch (Exception e) {
                        Log.w("BackupManager", "Failed to download file: " + fileId, e);
                        activity.runOnUiThread(new ErrorNotifier(onError, e, 1));
                        return;
                    } finally {
                        // Runs on every path once the stream is open. An IOException from close
                        // escapes run through the outer catch, after a result has already been
                        // posted.
                        fileOutputStream.close();
                    }

                default:
                    Intrinsics.checkNotNullParameter(account, "$it");
                    Intrinsics.checkNotNullParameter(file, "$file");
                    // The check label names the MIME type, which is the role fileId plays in this
                    // mode.
                    Intrinsics.checkNotNullParameter(fileId, "$mimeType");
                    Intrinsics.checkNotNullParameter(manager, "this$0");
                    Intrinsics.checkNotNullParameter(onSuccess, "$onUpload");
                    try {
                        // Uploads the file into the app-data folder (fileId holds the MIME type
                        // here) and hands the new Drive file's id to onUpload on the UI thread.
                        com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File()
                                .setName(file.getName()).setParents(Collections.singletonList("appDataFolder"));
                        String newId = new Drive.Builder(null, null, account).setApplicationName(AppSettings.appName).build()
                                .files().create(metadata, new FileContent(fileId, file)).setFields("id").execute().getId();
                        manager.activity.runOnUiThread(new CallbackRunnable(onSuccess, 27, newId));
                        return;
                    } catch (Exception e2) {
                        Log.w("BackupManager", "failed to upload file", e2);
                        // Code 4 tags an upload failure; ErrorNotifier handles it like any other
                        // code.
                        ErrorNotifier errorNotifier = new ErrorNotifier(onError, e2, 4);
                        manager.activity.runOnUiThread(errorNotifier);
                        return;
                    }
            }
        } catch (Throwable th) {
            // rethrow always throws, so its return value is never used; the unchecked cast lets
            // the original Throwable leave run unchanged even though run declares no checked
            // exceptions.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions from the output stream without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
