/*
 * Room DAO for FileInfo rows, the records of Drive backup uploads. Inserts and deletes are
 * generated, while the per-user list is built by hand. DispatchingCallable mode 2 computes that
 * list each time the invalidation tracker sees FileInfo change.
 */
package app.code2fa;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.worker.DispatchingCallable;

import converters.AdsManager;

import entity.FileInfo;

import java.util.List;

/**
 * Access to table FileInfo (Drive backup files). The list maps rows through DispatchingCallable
 * mode 2.
 */
@Dao
public abstract class FileBackupDao {
    public final RoomDatabase database;
    public final AdsManager converter = new AdsManager();

    public FileBackupDao(RoomDatabase database) {
        this.database = database;
    }

    public LiveData<List<FileInfo>> getFilesByUsername(String username) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FileInfo WHERE username = ?", 1);
        // A null username is bound as SQL NULL; because NULL never satisfies =, that query returns
        // no rows.
        if (username == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, username);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"FileInfo"}, false,
                new DispatchingCallable(this, 2, query));
    }

    @Insert
    public abstract void insert(FileInfo... files);

    @Delete
    public abstract void delete(FileInfo... files);
}
