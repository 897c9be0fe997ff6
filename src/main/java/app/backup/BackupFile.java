package app.backup;

import java.io.File;

/** The folder that file backups are kept in: the app's internal files folder. */
public final class BackupFile {
    public final File directory;

    public BackupFile(File directory) {
        this.directory = directory;
    }
}
