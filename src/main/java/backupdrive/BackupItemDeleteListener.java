package backupdrive;

import android.widget.Toast;

import app.backup.BackupDownloader;
import app.restore.RestoreCallback;

import authenticator.app.otp.authentication.fa.feature.back_up.drive.BackupDriveActivity;

import entity.FileInfo;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import swipe.SwipeHelper;

/**
 * A tap on a backup row (outside its swipe options): downloads that backup from Drive and restores
 * its items through RestoreCallback. The swipe's delete option is handled by EventHandler 12.
 */
public final class BackupItemDeleteListener implements SwipeHelper.RowClick {
    public final BackupDriveActivity activity;

    public BackupItemDeleteListener(BackupDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRowClicked(int position) {
        BackupDriveActivity activity = this.activity;
        FileInfo fileInfo = (FileInfo) CollectionsKt.getOrNull(activity.backupAdapter.getItems(), position);
        if (fileInfo == null) {
            return;
        }
        new BackupDownloader(activity.driveAccountHelper, activity.driveSignInHelper, fileInfo,
                new RestoreCallback(activity.driveAccountHelper, activity), fileInfo.createdAt).invoke(Unit.INSTANCE);
    }
}
