/*
 * Drives the app's backup features from the app's own start under Robolectric: local export and
 * import through the document picker, and the Drive screen's sign-in, sync switch, upload, restore
 * and swipe-delete. Each test seeds rows through the DAO, walks from launch to the screen with
 * backupScreen or driveScreen, and then answers the started-for-result activity by hand with pick
 * or signIn. Outcomes are checked in the DAO, in the latest toast, and in the bytes written to a
 * registered stream or to the per-account files under driveFolder. Room and Drive work finish off
 * the main thread, so await polls while advancing the main looper. setUp and tearDown set and
 * clear the sign-in account and the arch executor delegate around every test.
 */
package authenticator.app.otp.authentication.fa.feature.back_up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import app.code2fa.Code2faDao;

import authenticator.app.otp.authentication.fa.AppStart;
import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.back_up.drive.BackupDriveActivity;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.SignInStandInActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import entity.AuthenticatorEntity;
import entity.FileInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import ui.binding.CardGroupBinding;
import ui.binding.MainScreenBinding;

/** Backup jobs from the app's start: main screen → Settings → Backup, and its Drive screen. */
@RunWith(RobolectricTestRunner.class)
public class BackupScreensTest {
    /**
     * Account the sign-in returns in every test. It also names the folder the Drive files land in,
     * and it is the username and screen title the tests expect.
     */
    private static final String EMAIL = "tester@example.org";
    /**
     * Set only by backupScreen (and so also by driveScreen). mainList and the synced-count check
     * read its fragments and texts, so they need one of those to have run first.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // Makes the sign-in flow answer with EMAIL, so signIn can finish without any device
        // account.
        GoogleSignIn.setStandInEmail(EMAIL);
        // Room's LiveData refreshes on the shared arch IO pool; a fresh pool keeps other tests' leftover work out.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor());
    }

    @After
    public void tearDown() {
        GoogleSignIn.setStandInEmail(null);
        // Passing null returns ArchTaskExecutor to its default delegate, so the pool from setUp
        // does not carry into the next test.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static Code2faDao dao() {
        // This is the DAO the app's component hands to its screens, so rows inserted or read here
        // are the ones the screens show and change.
        return (Code2faDao) App.instance.getComponent().keyDaoProvider.get();
    }

    private static AuthenticatorEntity code(String issuer) {
        AuthenticatorEntity entity = new AuthenticatorEntity(0);
        entity.setSecret("JBFHX9CSUMMI2IFV");
        entity.setIssuer(issuer);
        // Type 2 matches the "type":2 used in the import test's document.
        entity.type = 2;
        return entity;
    }

    /** A premium start lands on the main screen; its settings icon, then the backup row. */
    private BackupActivity backupScreen() throws Exception {
        // Marks language setup, tutorial and premium as done, so launch lands on MainActivity.
        // Without isUpgraded, the same launch stops on the offer screen, as OfferScreenTest's
        // offer() shows, and the cast below would fail.
        App.instance.prefs.isConfigLanguage.set(true);
        App.instance.prefs.isTutorial.set(true);
        App.instance.prefs.isUpgraded.set(true);
        main = (MainActivity) AppStart.launch();
        main.findViewById(R.id.setting).performClick();
        // settle returns the activity that main started, here the settings screen, after the
        // looper has run.
        Activity settings = AppStart.settle(main);
        settings.findViewById(R.id.backup).performClick();
        return (BackupActivity) AppStart.settle(settings);
    }

    private static CardGroupBinding views(BackupActivity activity) {
        return (CardGroupBinding) activity.getBinding();
    }

    /** Answers the file picker the card launched with the picked document. */
    private static Intent pick(Activity activity, Uri document) {
        // Takes the pending started-for-result request, failing if the tapped card started
        // nothing. It then delivers RESULT_OK with the document as data, as a picker would. The
        // request is returned so a caller can check its action.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        return request.intent;
    }

    /** A picked document holding the text. */
    private static Uri document(String text) {
        // Keys the Uri on the text's hashCode, so the different texts in a loop register separate
        // streams rather than reusing one.
        Uri uri = Uri.parse("content://documents/picked/" + text.hashCode());
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        return uri;
    }

    private static void await(BooleanSupplier done) throws Exception {
        // Polls for up to 20 seconds of wall time. Each round advances the main looper 20 ms, then
        // sleeps 10 ms so background threads can post their results. The final idle drains
        // anything posted after the last check, and the assert fails the test if the deadline came
        // first.
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void exportWritesTheStoredItemsAsTheArrayImportReads() throws Exception {
        dao().insertAndReturnId(code("Exported"));
        BackupActivity backup = backupScreen();
        // cardTwo starts the export picker; the assertion below checks that it asked for
        // ACTION_CREATE_DOCUMENT.
        views(backup).cardTwo.performClick();
        Uri created = Uri.parse("content://documents/created/export.json");
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        // Registered before the picker is answered, so the export writes into target and its bytes
        // can be parsed afterwards.
        shadowOf(backup.getContentResolver()).registerOutputStream(created, target);
        Intent request = pick(backup, created);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        // The write and the toast happen as the main looper drains. The parsed array then holds
        // exactly one element for the single inserted row.
        shadowOf(Looper.getMainLooper()).idle();
        JsonArray written = JsonParser.parseString(target.toString("UTF-8")).getAsJsonArray();
        assertEquals(1, written.size());
        assertTrue(written.toString().contains("Exported"));
        assertEquals(backup.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());
    }

    /** Export to a real file (through its file descriptor, as a picked document is written) succeeds and imports back. */
    @Test
    public void exportToARealFileSaysExportSuccessfullyAndTheFileImportsBack() throws Exception {
        dao().insertAndReturnId(code("Exported"));
        BackupActivity backup = backupScreen();
        Uri file = Uri.fromFile(new File(backup.getCacheDir(), "export.json"));
        views(backup).cardTwo.performClick();
        pick(backup, file);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(backup.getString(R.string.export_successfully), ShadowToast.getTextOfLatestToast());
        // Empties the table, so the final issuer check can pass only if the rows came from the
        // file.
        dao().deleteAll();
        // Moves the clock a second before the next card tap; the non-backup loop keeps the same
        // one-second gap between its taps.
        SystemClock.sleep(1000);
        views(backup).cardThree.performClick();
        pick(backup, file);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(backup.getString(R.string.import_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals("Exported", dao().getAll().get(0).getIssuer());
    }

    @Test
    public void importReplacesTheItemsAndTheMainListShowsThem() throws Exception {
        dao().insertAndReturnId(code("Old"));
        BackupActivity backup = backupScreen();
        // backupScreen left main set, so the list already shows the seeded "Old" row before the
        // import.
        assertTrue(mainList().contains("Old"));
        views(backup).cardThree.performClick();
        // A one-element array with service, name, type and secretKey keys, the entry shape the
        // import accepts.
        pick(backup, document("[{\"service\":\"Imported\",\"name\":\"me@example.org\",\"type\":2,\"secretKey\":\"JBFHX9CSUMMI2IFV\"}]"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(backup.getString(R.string.import_successfully), ShadowToast.getTextOfLatestToast());
        List<AuthenticatorEntity> items = dao().getAll();
        assertEquals(1, items.size());
        assertEquals("Imported", items.get(0).getService());
        // The main list refreshes through LiveData on the IO pool, so a single idle may not be
        // enough and await polls for it.
        await(() -> mainList().contains("Imported"));
        assertFalse(mainList().contains("Old"));
    }

    /** The services of the items the main screen's list holds. */
    private List<String> mainList() {
        List<String> services = new java.util.ArrayList<>();
        // Only SearchFragment instances hold the code list. Adapter items that are not
        // AuthenticatorItem are skipped, so only services are collected.
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.filter.SearchFragment) {
                for (Object item : ((app.filter.SearchFragment) fragment).getViewAdapter().getItems()) {
                    if (item instanceof app.filter.AuthenticatorItem) {
                        services.add(((app.filter.AuthenticatorItem) item).infoCode2FA.getService());
                    }
                }
            }
        }
        return services;
    }

    /** Rule: a file that isn't a backup (a Drive object, plain text) says import_fail and changes nothing. */
    @Test
    public void importOfANonBackupSaysImportFailAndChangesNothing() throws Exception {
        dao().insertAndReturnId(code("Kept"));
        BackupActivity backup = backupScreen();
        // An object with an items array, plain text, and an array of numbers. Each must show
        // import_fail and leave the single "Kept" row, and the assertion message names the input
        // that failed.
        for (String text : new String[] {"{\"items\":[]}", "not a backup", "[1, 2]"}) {
            views(backup).cardThree.performClick();
            pick(backup, document(text));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(text, backup.getString(R.string.import_fail), ShadowToast.getTextOfLatestToast());
            List<AuthenticatorEntity> items = dao().getAll();
            assertEquals(1, items.size());
            assertEquals("Kept", items.get(0).getIssuer());
            SystemClock.sleep(1000);
        }
    }

    /** Backup → the sync card opens the Drive screen. */
    private BackupDriveActivity driveScreen() throws Exception {
        BackupActivity backup = backupScreen();
        views(backup).cardOne.performClick();
        // cardOne is the sync card. settle returns the BackupDriveActivity it starts.
        return (BackupDriveActivity) AppStart.settle(backup);
    }

    private static MainScreenBinding views(BackupDriveActivity activity) {
        return (MainScreenBinding) activity.getBinding();
    }

    /** Answers the sign-in the Drive screen launched with the stand-in's local account. */
    private static void signIn(BackupDriveActivity drive) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(drive).getNextStartedActivityForResult();
        assertNotNull(request);
        // Runs the sign-in activity from the launched intent so it sets its result. That result
        // code and intent are handed back to the drive screen, and the idle lets the screen act on
        // the account.
        SignInStandInActivity screen = Robolectric.buildActivity(SignInStandInActivity.class, request.intent).setup().get();
        shadowOf(drive).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File driveFolder() {
        // Per-account folder of Drive content; each backup is stored as fileId plus ".bin", which
        // the upload and delete tests read.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "drive-appdata/" + EMAIL);
    }

    private static List<FileInfo> rows(BackupDriveActivity drive) {
        // The drive screen's list rows, one FileInfo per listed backup.
        return drive.backupAdapter.getItems();
    }

    @Test
    public void syncSwitchSignsInAndOffSignsOut() throws Exception {
        BackupDriveActivity drive = driveScreen();
        views(drive).switchButton.toggle();
        // Advances a second so the toggle's handling starts the sign-in request before signIn
        // looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        signIn(drive);
        assertTrue(App.instance.prefs.signedIn.get());
        assertTrue(App.instance.prefs.driveConnected.get());
        assertEquals(EMAIL, App.instance.prefs.usernameBackup.get());
        assertEquals(EMAIL, views(drive).title.getText().toString());
        // No fab tap happens here: with sync on, signing in alone leads to one listed backup.
        await(() -> rows(drive).size() == 1);

        // Toggling again signs out. Both signedIn and driveConnected must end false and the switch
        // unchecked.
        views(drive).switchButton.toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(App.instance.prefs.signedIn.get());
        assertFalse(App.instance.prefs.driveConnected.get());
        assertFalse(views(drive).switchButton.isChecked());
    }

    @Test
    public void signedInWithSyncOffCheckingTheSwitchTurnsSyncOnAndKeepsTheAccount() throws Exception {
        BackupDriveActivity drive = driveScreen();
        // separator is the account row. Signing in from it leaves the switch off, so the toggle
        // below is what turns sync on while the account stays signed in.
        views(drive).separator.performClick();
        signIn(drive);
        await(() -> App.instance.prefs.signedIn.get());
        views(drive).switchButton.toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(App.instance.prefs.driveConnected.get());
        assertTrue(App.instance.prefs.signedIn.get());
        assertTrue(views(drive).switchButton.isChecked());
    }

    /** Signs in from the screen's account row, then taps the back-up-now button; returns the listed backup. */
    private static FileInfo backUp(BackupDriveActivity drive) throws Exception {
        // Signs in from the account row rather than the switch, then waits for the signedIn pref
        // before the fab tap.
        views(drive).separator.performClick();
        signIn(drive);
        await(() -> App.instance.prefs.signedIn.get());
        views(drive).fab.performClick();
        // Listing the uploaded backup is asynchronous, so await waits until exactly one row
        // exists.
        await(() -> rows(drive).size() == 1);
        return rows(drive).get(0);
    }

    @Test
    public void backUpNowUploadsTheItemsAndListsTheBackupWithItsCount() throws Exception {
        dao().insertAndReturnId(code("First"));
        dao().insertAndReturnId(code("Second"));
        BackupDriveActivity drive = driveScreen();
        FileInfo row = backUp(drive);
        // Two inserted rows give an item count of 2, and the row carries the signed-in account as
        // its username.
        assertEquals(2, row.getItems().size());
        assertEquals(EMAIL, row.username);
        File content = new File(driveFolder(), row.fileId + ".bin");
        // The uploaded file is a JSON object whose items array holds the codes, unlike the local
        // export, which writes a bare array.
        JsonObject uploaded = JsonParser.parseString(new String(Files.readAllBytes(content.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(2, uploaded.getAsJsonArray("items").size());
        RecyclerView list = views(drive).recycler;
        assertEquals(1, list.getAdapter().getItemCount());
        // The main list's header shows the synced count.
        await(() -> AppStart.texts(main).stream().anyMatch(t -> t.startsWith("2 ")
                && t.contains(main.getString(R.string.number_accounts_synced))));
    }

    @Test
    public void tappingAListedBackupRestoresItsItems() throws Exception {
        dao().insertAndReturnId(code("Saved"));
        BackupDriveActivity drive = driveScreen();
        backUp(drive);
        // Replaces the stored rows with "Later", so restoring is proven by a single row whose
        // issuer is "Saved" again.
        dao().deleteAll();
        dao().insertAndReturnId(code("Later"));
        RecyclerView list = views(drive).recycler;
        // Measures and lays out the list at 600 by 800 px, so its first child row exists and has
        // coordinates to touch.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
        View row = list.getChildAt(0);
        // Vertical middle of the first row; a DOWN and UP at the same point make a tap, which
        // restores that backup.
        float y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, 100, y);
        touch(list, MotionEvent.ACTION_UP, 100, y);
        await(() -> dao().getAll().size() == 1 && "Saved".equals(dao().getAll().get(0).getIssuer()));
    }

    private static void touch(RecyclerView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal, and meta state is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void swipeDeleteAndConfirmRemoveTheDriveFileAndItsRow() throws Exception {
        BackupDriveActivity drive = driveScreen();
        FileInfo backup = backUp(drive);
        File content = new File(driveFolder(), backup.fileId + ".bin");
        assertTrue(content.exists());
        RecyclerView list = views(drive).recycler;
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
        View row = list.getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f;
        // Drags left from x 550 to 200, a 350 px swipe, which reveals the row's delete button
        // before UP.
        touch(list, MotionEvent.ACTION_DOWN, 550, y);
        touch(list, MotionEvent.ACTION_MOVE, 450, y);
        touch(list, MotionEvent.ACTION_MOVE, 200, y);
        touch(list, MotionEvent.ACTION_UP, 200, y);
        shadowOf(Looper.getMainLooper()).idle();
        View delete = row.findViewById(R.id.delete);
        int[] at = new int[2];
        delete.getLocationOnScreen(at);
        int[] listAt = new int[2];
        list.getLocationOnScreen(listAt);
        // Converts the delete button's screen position into list coordinates: its left edge minus
        // the list's left edge, plus half its width, gives its center. y stays the row's middle.
        float x = at[0] - listAt[0] + delete.getWidth() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(confirm);
        // Confirming starts the Drive delete. The test waits until the list is empty and the
        // ".bin" file is gone.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> rows(drive).isEmpty() && !content.exists());
    }
}
