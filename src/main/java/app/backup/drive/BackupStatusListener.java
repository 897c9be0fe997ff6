/*
 * One Kotlin one-argument lambda class carries every callback of the Drive backup screen. The tag
 * chosen at construction selects the branch in invoke, and the branches read the screen's binding,
 * preferences or loading dialog. Tag 2 writes the chosen account name and the signed-in flag to
 * the preferences. Tag 4 swaps the Room LiveData of backup files, and observeFiles keeps one such
 * source per listener instance. Tags without their own case, such as 1, 5 and 6, finish the
 * activity.
 */
package app.backup.drive;

import android.view.View;
import android.widget.Toast;

import cursor.CursorUtil;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.back_up.drive.BackupDriveActivity;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.MainScreenBinding;

/**
 * The Drive screen's callbacks, by tag: 0 upload status (a failure is shown), 2 sign-in result, 3
 * the sync setting (mirrored into the switch, whose changes go to handleSyncToggle), 4 the
 * signed-in account name (title and list), 5 system back, 6 back row, 7 the sign-in row, 8 the
 * back-up-now button, 9 a cancelled sign-in (the switch goes back off).
 */
public final class BackupStatusListener extends Lambda implements Function1 {
    public final BackupDriveActivity activity;
    public final int tag;
    /**
     * The file list LiveData this listener currently observes; it stays null until the first tag-4
     * call.
     */
    private LiveData<?> filesForUser;

    public BackupStatusListener(BackupDriveActivity activity, int tag) {
        super(1);
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        BackupDriveActivity activity = this.activity;
        MainScreenBinding binding = (MainScreenBinding) activity.getBinding();
        switch (this.tag) {
            case 0:
                // Only an Exception counts as a failure; any other result leaves the screen as it
                // is.
                if (obj instanceof Exception) {
                    // isAdded guards against dismissing a dialog that was never shown or is
                    // already gone.
                    if (activity.getDialogLoading().isAdded()) {
                        activity.getDialogLoading().dismiss();
                    }
                    Toast.makeText(activity, activity.getString(R.string.backup_failed), Toast.LENGTH_SHORT).show();
                }
                break;
            case 2: {
                if (activity.getDialogLoading().isAdded()) {
                    activity.getDialogLoading().dismiss();
                }
                // The helper's cached credential supplies the account name, so a result without an
                // exception but with no cached account is still treated as a failed sign-in.
                GoogleAccountCredential account = activity.driveSignInHelper.cachedAccount;
                if (obj instanceof Exception || account == null) {
                    Toast.makeText(activity, activity.getString(R.string.sign_in_failed), Toast.LENGTH_SHORT).show();
                    break;
                }
                activity.getPrefs().usernameBackup.set(account.getSelectedAccountName());
                activity.getPrefs().signedIn.set(Boolean.TRUE);
                break;
            }
            case 3:
                // The listener is taken off while the stored value is mirrored, so only the user's
                // own taps reach handleSyncToggle.
                binding.switchButton.setOnCheckedChangeListener(null);
                binding.switchButton.setChecked((Boolean) obj);
                binding.switchButton.setOnCheckedChangeListener(
                        (view, isChecked) -> BackupDriveActivity.handleSyncToggle(activity, isChecked));
                break;
            case 4: {
                String username = (String) obj;
                // An empty name falls back to the generic backup title and shows the footer; any
                // non-empty name becomes the title and hides the footer.
                binding.title.setText(username.isEmpty() ? activity.getString(R.string.backup) : username);
                binding.footer.setVisibility(username.isEmpty() ? View.VISIBLE : View.GONE);
                // Each new username replaces the previous files query, so the adapter only
                // receives the current account's backups.
                observeFiles(activity.getFileBackupDao().getFilesByUsername(username),
                        files -> activity.backupAdapter.setItems(files));
                break;
            }
            case 7:
                BackupDriveActivity.startSignIn(activity);
                break;
            case 8:
                // A backup needs the stored signed-in flag; without it the button starts sign-in
                // instead.
                if (activity.getPrefs().signedIn.get()) {
                    // The loading dialog is shown before the job starts; tag 0 dismisses it if the
                    // upload reports an Exception.
                    CursorUtil.show(activity.getDialogLoading(), activity);
                    BackupToDriveJobKt.launchBackup(activity);
                } else {
                    BackupDriveActivity.startSignIn(activity);
                }
                break;
            case 9:
                // If tag 3 has installed its listener, this change reaches handleSyncToggle as the
                // switch turning off.
                binding.switchButton.setChecked(false);
                break;
            default:
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * removeObservers drops every observer this activity has on the previous LiveData before the
     * new one is observed, so switching accounts leaves no old query feeding the adapter.
     */
    private <T> void observeFiles(LiveData<T> data, Observer<T> observer) {
        if (filesForUser != null) {
            filesForUser.removeObservers(activity);
        }
        filesForUser = data;
        data.observe(activity, observer);
    }
}
