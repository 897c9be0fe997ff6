package backupdrive;

import authenticator.app.otp.authentication.fa.feature.back_up.drive.BackupDriveActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * After the sign-in the sync switch asked for: stores the account as signed in, turns sync on, and
 * runs the switch's action again with the same checked state (now it uploads).
 */
public final class SyncToggleAction extends Lambda implements Function1 {
    public final BackupDriveActivity activity;
    public final boolean isChecked;

    public SyncToggleAction(BackupDriveActivity activity, boolean isChecked) {
        super(1);
        this.activity = activity;
        this.isChecked = isChecked;
    }

    @Override
    public final Object invoke(Object obj) {
        GoogleSignInAccount account = (GoogleSignInAccount) obj;
        this.activity.getPrefs().usernameBackup.set(account.getEmail());
        this.activity.getPrefs().signedIn.set(Boolean.TRUE);
        this.activity.getPrefs().driveConnected.set(Boolean.TRUE);
        BackupDriveActivity.handleSyncToggle(this.activity, this.isChecked);
        return Unit.INSTANCE;
    }
}
