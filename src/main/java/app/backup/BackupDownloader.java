package app.backup;

import ah.h_2;

import java.io.File;

import app.backup2.BackupManager;
import app.backup2.DownloadHandler;
import entity.FileInfo;
import app.restore.RestoreCallback;

import pg.i_2;

import qg.k_2;

import zg.l_2;

/**
 * Starts the download of fileInfo's file through signIn. Success goes to BackupFileReader and
 * failure to DownloadFailureHandler, and both resume the same continuation with the same time.
 */
public final class BackupDownloader extends h_2 implements l_2 {

    public final BackupDependencies dependencies;
    public final FileInfo fileInfo;
    public final BackupManager downloader;
    public final long time;
    public final l_2 continuation;

    public BackupDownloader(BackupDependencies backupDependencies, BackupManager backupManager, FileInfo fileInfo, RestoreCallback callback, long time) {
        super(1);
        this.dependencies = backupDependencies;
        this.downloader = backupManager;
        this.fileInfo = fileInfo;
        // RestoreCallback is stored as the l_2 continuation, so it has to implement l_2.
        this.continuation = callback;
        this.time = time;
    }

	@Override
	public final Object k(Object object) {
        a6.f_2.u(object);
		k_2.i(null, "info");
		File file = new File(this.dependencies.context.getExternalFilesDir(null), null);
        String str = this.fileInfo.fileId;
        // kind 1 picks the variant that also logs the failure.
        DownloadFailureHandler failureHandler = new DownloadFailureHandler(this.continuation, this.time, 1);
		BackupFileReader backupFileReader = new BackupFileReader(this.continuation, this.time, this.dependencies);
        BackupManager backupManager = this.downloader;
		backupManager.getClass();
		k_2.i(str, "fileID");
		// failureHandler goes both to signIn and into DownloadHandler.
		backupManager.signIn(failureHandler,
    		new DownloadHandler(backupManager, failureHandler, file, str, backupFileReader, 0));
		return i_2.a;
	}
}
