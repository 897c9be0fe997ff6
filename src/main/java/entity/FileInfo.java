package entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.model.SyncState;

import java.util.ArrayList;
import java.util.List;

/**
 * One Drive backup file (table FileInfo): the Drive file's metadata, the items it holds and the
 * signed-in user it belongs to. Columns as read by app/worker/DispatchingCallable mode 2.
 */
@Entity(tableName = "FileInfo")
public class FileInfo {
    @ColumnInfo(name = "fileID")
    public String fileId;
    public String name;
    public String extension;
    public String mimeType;
    public Long lastModified;
    public long size;
    public String webLink;
    @PrimaryKey(autoGenerate = true)
    public long id;
    // The backed-up items, stored as JSON through converters.AdsManager.
    public List<AuthenticatorEntity> infoCode2FAs = new ArrayList<>();
    @NonNull
    public String username = "";
    // SyncState ordinal.
    public int syncStatusId;
    public long createdAt = System.currentTimeMillis();
    public long updatedAt = createdAt;

    public FileInfo() {
    }

    @Ignore
    public FileInfo(String fileId, String name, String extension, String mimeType, Long lastModified, long size, String webLink) {
        this.fileId = fileId;
        this.name = name;
        this.extension = extension;
        this.mimeType = mimeType;
        this.lastModified = lastModified;
        this.size = size;
        this.webLink = webLink;
    }

    public List<AuthenticatorEntity> getItems() { return infoCode2FAs; }
    public void setItems(List<AuthenticatorEntity> items) { this.infoCode2FAs = items; }

    // Time of the last sync: the Drive file's modification time.
    public Long getLastSyncTime() { return lastModified; }

    public SyncState getSyncState() {
        SyncState[] states = SyncState.values();
        return syncStatusId >= 0 && syncStatusId < states.length ? states[syncStatusId] : SyncState.Synced;
    }
}
