package dialogactions;

import android.content.DialogInterface;
import android.widget.Toast;

import app.backup.drive.BackupStatusListener;
import app.backup2.AccountHandler;
import app.backup2.BackupManager;

import authenticator.app.otp.authentication.fa.feature.back_up.drive.BackupDriveActivity;

import entity.FileInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Delete of a Drive backup. Kind 1 is the confirm button: it deletes the Drive file (signing in
 * first if needed); kind 2 runs once Drive has deleted it and removes the FileInfo row. A failure
 * goes to the screen's status listener.
 */
public final class DeleteBackupAction extends Lambda implements Function0, DialogInterface.OnClickListener {
    public final BackupDriveActivity activity;
    public final FileInfo fileInfo;
    public final int kind;

    public DeleteBackupAction(BackupDriveActivity activity, FileInfo fileInfo, int kind) {
        super(0);
        this.activity = activity;
        this.fileInfo = fileInfo;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BackupManager manager = this.activity.driveSignInHelper;
        BackupStatusListener onError = new BackupStatusListener(this.activity, 0);
        manager.signIn(onError, new AccountHandler(manager, onError, this.fileInfo.fileId,
                new DeleteBackupAction(this.activity, this.fileInfo, 2), 0));
    }

    @Override
    public final Object invoke() {
        this.activity.getFileBackupDao().delete(this.fileInfo);
        return Unit.INSTANCE;
    }
}
