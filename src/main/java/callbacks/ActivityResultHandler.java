/*
 * Turns the sign-in activity result into a Drive credential or an error. On success the credential
 * is cached on the manager and passed on. On failure the error callback gets a non-null exception,
 * and either callback is skipped when it is null.
 */
package callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.backup2.BackupManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.drive.DriveScopes;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * Result of BackupManager's sign-in launch (kind 9): a signed-in account becomes the Drive
 * credential, which is cached and handed to the success callback; a cancelled or failed sign-in
 * reaches the error callback (if any) with its exception.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final BackupManager manager;

    public ActivityResultHandler(int kind, BackupManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        BackupManager manager = this.manager;
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
        // Success needs both a successful task and a non-null account; anything else takes the
        // error branch.
        if (task.isSuccessful() && task.getResult() != null) {
            // The credential is limited to the Drive app-data scope and bound to the chosen
            // account.
            GoogleAccountCredential credential = GoogleAccountCredential
                    .usingOAuth2(manager.activity, Collections.singleton(DriveScopes.DRIVE_APPDATA))
                    .setSelectedAccount(task.getResult().getAccount());
            // Cached before the callback runs, so code in the callback already sees the new
            // account on the manager.
            manager.cachedAccount = credential;
            Function1 onSuccess = manager.successCallback;
            if (onSuccess != null) {
                onSuccess.invoke(credential);
            }
        } else {
            Function1 onError = manager.errorCallback;
            if (onError != null) {
                // Gives the error callback a generic exception when the task carries none, so it
                // never receives null.
                Exception e = task.getException();
                onError.invoke(e != null ? e : new Exception("sign-in cancelled"));
            }
        }
    }
}
