/*
 * Room DAO over InfoCode2FA. Single-row reads, inserts, updates and deletes are generated from
 * annotations, while the list reads are built by hand. Each list read acquires a RoomSQLiteQuery
 * and hands it, with this DAO, to DispatchingCallable in mode 1. That callable either runs the
 * query once (queryRows) or serves as the LiveData's compute step, which runs again each time the
 * invalidation tracker sees InfoCode2FA change.
 */
package app.code2fa;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.Update;

import app.worker.DispatchingCallable;

import converters.AdsManager;

import entity.AuthenticatorEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to table InfoCode2FA. List reads map rows through DispatchingCallable mode 1.
 */
@Dao
public abstract class Code2faDao {
    public final RoomDatabase database;
    public final AdsManager converter = new AdsManager();

    public Code2faDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM InfoCode2FA WHERE idCode2fa = :id")
    public abstract AuthenticatorEntity getById(long id);

    public ArrayList<AuthenticatorEntity> getAll() {
        // Zero bind arguments: the query has no placeholder, so every row comes back, deleted or
        // not.
        return new DispatchingCallable(this, 1, RoomSQLiteQuery.acquire("SELECT * FROM InfoCode2FA", 0)).queryRows();
    }

    public ArrayList<AuthenticatorEntity> getByDeleted(boolean deleted) {
        return new DispatchingCallable(this, 1, byDeletedQuery(deleted)).queryRows();
    }

    // Same as getByDeleted.
    public ArrayList<AuthenticatorEntity> getAll(boolean deleted) {
        return getByDeleted(deleted);
    }

    public LiveData<List<AuthenticatorEntity>> observeAll(boolean deleted) {
        // The table list tells the tracker which writes invalidate this LiveData; false means the
        // query does not run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"InfoCode2FA"}, false,
                new DispatchingCallable(this, 1, byDeletedQuery(deleted)));
    }

    // Same as observeAll.
    public LiveData<List<AuthenticatorEntity>> getCodes(boolean deleted) {
        return observeAll(deleted);
    }

    private static RoomSQLiteQuery byDeletedQuery(boolean deleted) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM InfoCode2FA WHERE isDeleted = ?", 1);
        // SQLite has no boolean type, so the flag is bound as 1 or 0; for example
        // getByDeleted(true) matches rows where isDeleted = 1.
        query.bindLong(1, deleted ? 1 : 0);
        return query;
    }

    @Insert
    public abstract long insertAndReturnId(AuthenticatorEntity entity);

    @Insert
    public abstract void insertAll(List<AuthenticatorEntity> entities);

    @Update
    public abstract void updateAll(AuthenticatorEntity... entities);

    /**
     * Matches on secretKey, so every row sharing that key gets the new code, not just one.
     */
    @Query("UPDATE InfoCode2FA SET code = :code WHERE secretKey = :secretKey")
    public abstract void updateCode(String code, String secretKey);

    @Delete
    public abstract void delete(AuthenticatorEntity... entities);

    @Query("DELETE FROM InfoCode2FA")
    public abstract void deleteAll();
}
