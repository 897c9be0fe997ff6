/*
 * Wraps a single File so it can be passed as one value.
 */
package app.backup;

import java.io.File;

public final class BackupFile {
    public final File file;

    public BackupFile(File file) {
        this.file = file;
    }
}
