package app.backup.drive;

import android.util.Log;

import app.datastore.ActionRunner;

import authenticator.app.otp.authentication.fa.feature.back_up.drive.BackupDriveActivity;

import entity.FileInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Steps of the Drive sign-in and upload, by kind: 1 logs a status report and forwards results to
 * the screen's status listener; 2 forwards the sign-in result; 3 forwards an upload failure; 4
 * takes the uploaded file's Drive id and records it as a FileInfo row (ActionRunner 2 inserts it
 * and closes the loading dialog).
 */
public final class BackupStep extends Lambda implements Function1 {
    public final int kind;
    public final Function1 next;

    public BackupStep(int kind, Function1 next) {
        super(1);
        this.kind = kind;
        this.next = next;
    }

    public final void report(String status) {
        Log.d("BackupToDrive", status);
    }

    /** The screen behind a chain of steps ending in its BackupStatusListener. */
    public final BackupDriveActivity activity() {
        Function1 step = this.next;
        while (step instanceof BackupStep) {
            step = ((BackupStep) step).next;
        }
        return ((BackupStatusListener) step).activity;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 4) {
            BackupDriveActivity activity = activity();
            String fileId = (String) obj;
            FileInfo info = new FileInfo(fileId, "backup_" + fileId + ".json", "json", "application/json",
                    System.currentTimeMillis(), 0L, null);
            info.setItems(activity.driveAccountHelper.authenticatorDao.getAll());
            info.username = (String) activity.getPrefs().usernameBackup.get();
            new ActionRunner(activity, 2, info).invoke();
            return Unit.INSTANCE;
        }
        this.next.invoke(obj);
        return Unit.INSTANCE;
    }
}
