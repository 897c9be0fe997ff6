package app.model;

/** Drive sync state of a backup file row (FileInfo.syncStatusId is its ordinal). */
public enum SyncState {
    Synced,
    Syncing
}
