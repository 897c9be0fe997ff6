package app.backup;

import java.io.File;

public final class BackupFile {
    public BackupFile(File file) {
    }
}
