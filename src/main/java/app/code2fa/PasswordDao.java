/*
 * Room DAO for stored passwords. Lookup by id, insert returning the new row id, updates and
 * deletes are generated. The full list is a hand-built LiveData that DispatchingCallable mode 3
 * computes, and it is computed again whenever the Password table changes.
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

import entity.PasswordEntity;

import java.util.List;

/**
 * Access to table Password. The list maps rows through DispatchingCallable mode 3.
 */
@Dao
public abstract class PasswordDao {
    public final RoomDatabase database;

    public PasswordDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM Password WHERE id = :id")
    public abstract PasswordEntity findById(long id);

    // Newest first.
    public LiveData<List<PasswordEntity>> observeAll() {
        // Sorting happens in SQL on every recompute, so rows reorder as soon as a write changes
        // updatedAt.
        return database.getInvalidationTracker().createLiveData(new String[]{"Password"}, false,
                new DispatchingCallable(this, 3, RoomSQLiteQuery.acquire("SELECT * FROM Password ORDER BY updatedAt DESC", 0)));
    }

    @Insert
    public abstract long insertAndReturnId(PasswordEntity entity);

    @Update
    public abstract void updateAll(PasswordEntity... entities);

    @Delete
    public abstract void delete(PasswordEntity... entities);
}
