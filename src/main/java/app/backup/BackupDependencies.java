/*
 * Bundles the Android Context, the Code2faDao and the FileBackupDao into one object that
 * BackupDownloader and BackupFileReader receive. The constructor rejects a null for any of the
 * three through Kotlin's parameter check.
 */
package app.backup;

import android.content.Context;

import app.code2fa.Code2faDao;
import app.code2fa.FileBackupDao;

import kotlin.jvm.internal.Intrinsics;

public final class BackupDependencies {

    public final Code2faDao authenticatorDao;
    public final FileBackupDao fileBackupDao;
    public final Context context;

    public BackupDependencies(Context context, Code2faDao Code2faDao, FileBackupDao fileBackupDao) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(Code2faDao, "authenticatorDao");
        Intrinsics.checkNotNullParameter(fileBackupDao, "fileBackupDao");
        this.context = context;
        this.authenticatorDao = Code2faDao;
        this.fileBackupDao = fileBackupDao;
    }
}
