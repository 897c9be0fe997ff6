package app.wrappers;

import app.backup.BackupFile;

/** JSON storage over the backup folder (SingletonFactory 17). */
public final class JsonStorage {
    public final BackupFile file;

    public JsonStorage(BackupFile file) {
        this.file = file;
    }
}
