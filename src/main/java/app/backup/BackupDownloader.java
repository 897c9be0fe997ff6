/*
 * When invoked, starts downloading the backup named by fileInfo into the app's external files
 * directory. It asks BackupManager to sign in, passing a DownloadFailureHandler and a
 * DownloadHandler that carries the target file, the file id and a BackupFileReader.
 */
package app.backup;

import kotlin.jvm.internal.Lambda;

import java.io.File;

import app.backup2.BackupManager;
import app.backup2.DownloadHandler;
import entity.FileInfo;
import app.restore.RestoreCallback;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class BackupDownloader extends Lambda implements Function1 {

    public final BackupDependencies dependencies;
    public final FileInfo fileInfo;
    public final BackupManager downloader;
    public final long time;
    public final Function1 continuation;

    public BackupDownloader(BackupDependencies backupDependencies, BackupManager backupManager, FileInfo fileInfo, RestoreCallback callback, long time) {
        super(1);
        this.dependencies = backupDependencies;
        this.downloader = backupManager;
        this.fileInfo = fileInfo;
        // RestoreCallback is stored as the Function1 continuation, so it has to implement Function1.
        this.continuation = callback;
        this.time = time;
    }

	@Override
	public final Object invoke(Object object) {
        // If the argument is a failed kotlin Result, its exception is rethrown here before any
        // download starts; any other argument is otherwise ignored.
        ResultKt.throwOnFailure(object);
		Intrinsics.checkNotNullParameter(this.fileInfo, "info");
		File file = new File(this.dependencies.context.getExternalFilesDir(null), this.fileInfo.name);
        String str = this.fileInfo.fileId;
        // Both callbacks share the same continuation and time, so a failure and a read report the
        // same (time, list) Pair. Kind 1 adds a debug log first.
        DownloadFailureHandler failureHandler = new DownloadFailureHandler(this.continuation, this.time, 1);
		BackupFileReader backupFileReader = new BackupFileReader(this.continuation, this.time, this.dependencies);
        BackupManager backupManager = this.downloader;
		backupManager.getClass();
		Intrinsics.checkNotNullParameter(str, "fileID");
		backupManager.signIn(failureHandler,
    		new DownloadHandler(backupManager, failureHandler, file, str, backupFileReader, 0));
		return Unit.INSTANCE;
	}
}
