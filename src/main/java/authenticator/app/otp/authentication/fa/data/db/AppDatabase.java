/*
 * Room generates the concrete database and the three DAO implementations from these abstract
 * methods. The three listed entity classes define its tables, and column types are converted
 * through AdsManager's converters. Version 1 with exportSchema false writes no schema file.
 */
package authenticator.app.otp.authentication.fa.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.code2fa.Code2faDao;
import app.code2fa.FileBackupDao;
import app.code2fa.PasswordDao;

import converters.AdsManager;

import entity.AuthenticatorEntity;
import entity.FileInfo;
import entity.PasswordEntity;

/** The app's Room database (built in app/ads/config/SingletonFactory). */
@Database(entities = {AuthenticatorEntity.class, PasswordEntity.class, FileInfo.class}, version = 1, exportSchema = false)
@TypeConverters(AdsManager.class)
public abstract class AppDatabase extends RoomDatabase {
    public abstract Code2faDao code2faDao();

    public abstract FileBackupDao fileBackupDao();

    public abstract PasswordDao passwordDao();
}
