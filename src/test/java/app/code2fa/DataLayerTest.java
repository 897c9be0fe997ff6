/*
 * Each test gets a new in-memory AppDatabase, built before it runs and closed after, so no rows
 * carry over from one test to the next. The first test takes one authenticator entity through
 * Code2faDao: insert, lookup by id, code update, soft delete and then hard delete. The second
 * inserts password and backup-file rows through their DAOs. It then reads them back with
 * DispatchingCallable, which is given a DAO, an integer selector and a prepared RoomSQLiteQuery.
 * Robolectric supplies the application context that the Room builder needs.
 */
package app.code2fa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import app.worker.DispatchingCallable;

import authenticator.app.otp.authentication.fa.data.db.AppDatabase;

import entity.AuthenticatorEntity;
import entity.CustomField;
import entity.FileInfo;
import entity.PasswordEntity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Room database, the DAOs and the row mapping in DispatchingCallable, on an in-memory database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerTest {
    private AppDatabase db;

    @Before
    public void open() {
        // allowMainThreadQueries lets every DAO call below run synchronously on the test thread;
        // Room would otherwise reject queries made on the main thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void codesRoundTripThroughTheDaoAndTheRowMapping() {
        Code2faDao dao = db.code2faDao();
        AuthenticatorEntity entity = new AuthenticatorEntity(0);
        entity.setSecret("JBFHX9CSUMMI2IFV");
        entity.setIssuer("Example");
        entity.setUsername("me@example.com");
        // The custom-field list is asserted after the insert (through listField) and again after
        // updateCode (through getCustomFields), so it must survive both writes.
        entity.setCustomFields(Arrays.asList(new CustomField("pin", "1234", null, null, 0, 12)));
        entity.type = 2;
        long id = dao.insertAndReturnId(entity);

        AuthenticatorEntity stored = dao.getById(id);
        // The setters write fields with other names (setSecret to secretKey, setIssuer to service,
        // setUsername to account), and these asserts pin that mapping.
        assertEquals("JBFHX9CSUMMI2IFV", stored.secretKey);
        assertEquals("Example", stored.service);
        assertEquals("me@example.com", stored.account);
        assertEquals("1234", stored.listField.get(0).text);

        // updateCode finds its row by secret, not by id: here "123456" lands on the row whose
        // secret is "JBFHX9CSUMMI2IFV".
        dao.updateCode("123456", "JBFHX9CSUMMI2IFV");
        List<AuthenticatorEntity> all = dao.getAll();
        assertEquals(1, all.size());
        assertEquals("123456", all.get(0).code);
        assertEquals("1234", all.get(0).getCustomFields().get(0).text);

        // Marking the row deleted and saving it hides it from getByDeleted(false), but
        // getAll(true) still returns it; only delete() removes the row.
        stored.setDeleted(true);
        dao.updateAll(stored);
        assertEquals(0, dao.getByDeleted(false).size());
        assertEquals(1, dao.getAll(true).size());

        dao.delete(stored);
        // A lookup by an id that no longer exists yields null rather than throwing.
        assertNull(dao.getById(id));
    }

    @Test
    public void passwordsAndBackupFilesAreReadThroughDispatchingCallable() throws Exception {
        PasswordDao passwords = db.passwordDao();
        PasswordEntity older = new PasswordEntity();
        older.password = "a";
        older.updatedAt = 1;
        PasswordEntity newer = new PasswordEntity();
        newer.password = "b";
        newer.updatedAt = 2;
        passwords.insertAndReturnId(older);
        passwords.insertAndReturnId(newer);
        // Selector 3 with the password DAO runs the given query; ORDER BY updatedAt DESC puts "b"
        // (updatedAt 2) before "a" (updatedAt 1).
        List<PasswordEntity> rows = (List<PasswordEntity>) new DispatchingCallable(passwords, 3,
                RoomSQLiteQuery.acquire("SELECT * FROM Password ORDER BY updatedAt DESC", 0)).call();
        assertEquals("b", rows.get(0).password);
        assertEquals("a", rows.get(1).password);

        FileBackupDao files = db.fileBackupDao();
        // The 5L argument is the value read back later by getLastSyncTime.
        FileInfo file = new FileInfo("drive-id", "backup.json", "json", "application/json", 5L, 10, "link");
        file.username = "user";
        AuthenticatorEntity item = new AuthenticatorEntity(0);
        item.setSecret("S");
        // The item list is stored with the file row, and the assert on secretKey "S" checks that
        // it comes back.
        file.setItems(Arrays.asList(item));
        files.insert(file);
        // The second argument to acquire is the number of bind slots, and bindString uses a
        // 1-based index, so slot 1 holds "user".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FileInfo WHERE username = ?", 1);
        query.bindString(1, "user");
        // Selector 2 with the file-backup DAO maps the rows to FileInfo, including the nested
        // items.
        List<FileInfo> stored = (List<FileInfo>) new DispatchingCallable(files, 2, query).call();
        assertEquals(1, stored.size());
        assertEquals("drive-id", stored.get(0).fileId);
        assertEquals("S", stored.get(0).getItems().get(0).secretKey);
        assertTrue(stored.get(0).getLastSyncTime() == 5L);
    }
}
