/*
 * Reacts to a credential in one of two ways, chosen by mode. Mode 0 builds a SignInTask from the
 * credential, the manager and both callbacks, and submits it through BackupManager.execute. Any
 * other mode only null-checks the credential and asks Google Sign-In for the account it stored on
 * the device. It passes that GoogleSignInAccount to onSuccess, or passes an Exception to onError
 * when there is no stored account. The branch runs on whatever thread invokes the handler, and
 * only mode 0 moves work off that thread.
 */
package app.backup2;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.Unit;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function1;

public final class SignInHandler extends Lambda implements Function1 {
    public final int mode;
    public final BackupManager manager;
    /**
     * In the default mode this receives a GoogleSignInAccount, not the credential passed to
     * invoke.
     */
    public final Function1 onSuccess;
    /**
     * May be null, in which case a missing account in the default mode is ignored.
     */
    public final Function1 onError;

    public SignInHandler(BackupManager manager, Function1 onSuccess, Function1 onError, int mode) {
        super(1);
        this.mode = mode;
        this.manager = manager;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public final void handleSignIn(GoogleAccountCredential account) {
        int mode = this.mode;
        Function1 onSuccess = this.onSuccess;
        BackupManager manager = this.manager;
        Function1 onError = this.onError;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(account, "it");
                BackupManager.execute(manager, onSuccess, new tasks.SignInTask(account, manager, onError, onSuccess, 1));
                return;

            default:
                Intrinsics.checkNotNullParameter(account, "it");
                ComponentActivity activity = manager.activity;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The account the sign-in stored (Google Sign-In keeps it between runs).
                GoogleSignInAccount signedInAccount = GoogleSignIn.getLastSignedInAccount(activity);
                GoogleSignInAccount result = signedInAccount;
                if (result != null) {
                    // Invoked synchronously on the calling thread.
                    onSuccess.invoke(result);
                    return;
                } else if (onError != null) {
                    onError.invoke(new Exception(""));
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                handleSignIn((GoogleAccountCredential) obj);
                return unit;

            default:
                handleSignIn((GoogleAccountCredential) obj);
                return unit;
        }
    }
}
