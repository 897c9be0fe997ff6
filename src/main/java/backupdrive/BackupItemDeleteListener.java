package backupdrive;


import app.backup.BackupDownloader;
import app.restore.RestoreCallback;

import authenticator.app.otp.authentication.fa.feature.back_up.drive.BackupDriveActivity;

import entity.FileInfo;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a closed backup row: downloads that backup from Drive and restores
 * its items through RestoreCallback. The swipe's delete option is handled by EventHandler 12.
 */
public final class BackupItemDeleteListener extends Lambda implements Function1 {
    public final BackupDriveActivity activity;

    public BackupItemDeleteListener(BackupDriveActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int position = (Integer) obj;
        BackupDriveActivity activity = this.activity;
        FileInfo fileInfo = (FileInfo) CollectionsKt.getOrNull(activity.backupAdapter.getItems(), position);
        if (fileInfo == null) {
            return Unit.INSTANCE;
        }
        new BackupDownloader(activity.driveAccountHelper, activity.driveSignInHelper, fileInfo,
                new RestoreCallback(activity.driveAccountHelper, activity), fileInfo.createdAt).invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
