/*
 * Robolectric tests that fetch the DAO, repository and preference store from the component held by
 * App.instance and check that data written through one object is read back through another. Each
 * test builds its entities with the code helper and writes them either through the DAO directly or
 * through the repository. The tests then read the rows back by the id that the write returned. The
 * last test writes settings through the component's AppConfig and reads them through
 * App.instance.prefs.
 */
package authenticator.app.otp.authentication.fa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.ads.config.AppComponent;
import app.backup.AuthenticatorRepository;
import app.code2fa.Code2faDao;
import app.config.AppConfig;
import authenticator.app.otp.authentication.fa.common.App;
import entity.AuthenticatorEntity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data layer as the app's own object graph builds and hands it out. */
@RunWith(RobolectricTestRunner.class)
public class ObjectGraphTest {
    private static AppComponent graph() {
        // Looks the component up again on each call instead of caching it, so a test always reads
        // the graph of the App that is current when it runs.
        return App.instance.getComponent();
    }

    private static AuthenticatorEntity code(String secret, String issuer) {
        // The entity is built with 0 and type fixed at 2, so callers vary only the secret and the
        // issuer.
        AuthenticatorEntity entity = new AuthenticatorEntity(0);
        entity.setSecret(secret);
        entity.setIssuer(issuer);
        entity.type = 2;
        return entity;
    }

    @Test
    public void itemWrittenIsReadBackByIdWithItsFields() {
        Code2faDao dao = (Code2faDao) graph().keyDaoProvider.get();
        // Two get() calls must return the very same DAO, and the later tests rely on the DAO and
        // the repository working on one store.
        assertSame(dao, graph().keyDaoProvider.get());
        long id = dao.insertAndReturnId(code("JBFHX9CSUMMI2IFV", "Example"));
        AuthenticatorEntity stored = dao.getById(id);
        assertEquals("JBFHX9CSUMMI2IFV", stored.getSecret());
        assertEquals("Example", stored.getIssuer());
    }

    @Test
    public void savingARepeatedSecretUpdatesAndRevivesTheOneRow() {
        AuthenticatorRepository repository = (AuthenticatorRepository) graph().localRepoProvider.get();
        Code2faDao dao = (Code2faDao) graph().keyDaoProvider.get();
        // Inserts through the repository, then marks the row deleted through the DAO alone,
        // bypassing the repository.
        long first = repository.insertOrUpdate(code("GEZDGNBVGY3TQOJQ", "Old"));
        AuthenticatorEntity stored = dao.getById(first);
        stored.setDeleted(true);
        dao.updateAll(stored);
        // Because the secret repeats, the second save must find the deleted row, take the new
        // issuer, clear its deleted flag and return the first id.
        long second = repository.insertOrUpdate(code("GEZDGNBVGY3TQOJQ", "New"));
        assertEquals(first, second);
        // A single row also requires the store to be empty when the test starts.
        assertEquals(1, dao.getAll().size());
        assertEquals("New", dao.getById(first).getIssuer());
        assertFalse(dao.getById(first).isDeleted);
    }

    @Test
    public void purgeRemovesOnlyItemsDeletedMoreThanNinetyDaysAgo() {
        AuthenticatorRepository repository = (AuthenticatorRepository) graph().localRepoProvider.get();
        Code2faDao dao = (Code2faDao) graph().keyDaoProvider.get();
        long now = System.currentTimeMillis();
        AuthenticatorEntity old = code("MFRGGZDFMZTWQ2LK", "Old");
        old.isDeleted = true;
        // 91 and 89 days sit a day on either side of a 90-day limit, so the time between reading
        // now and the purge cannot move either row across it.
        old.timeDeleted = now - TimeUnit.DAYS.toMillis(91);
        AuthenticatorEntity recent = code("MFRGGZDFMZTWQ2LL", "Recent");
        recent.isDeleted = true;
        recent.timeDeleted = now - TimeUnit.DAYS.toMillis(89);
        // Both rows are inserted through the DAO with timeDeleted already set, so only
        // deleteExpiredAuthenticators decides which row goes.
        long oldId = dao.insertAndReturnId(old);
        long recentId = dao.insertAndReturnId(recent);
        repository.deleteExpiredAuthenticators();
        assertNull(dao.getById(oldId));
        assertNotNull(dao.getById(recentId));
    }

    @Test
    public void settingIsReadBackUnderTheNameItsReaderUses() {
        AppConfig written = graph().getPreferenceStore();
        written.isLockPassword.set(true);
        written.password.set("2468");
        AppConfig read = App.instance.prefs;
        // Passes only when these differently named accessors, read from a second AppConfig
        // reference, reach the same stored settings that isLockPassword and password wrote.
        assertEquals(Boolean.TRUE, read.passcodeEnabled.get());
        assertEquals("2468", read.passcode.get());
    }
}
