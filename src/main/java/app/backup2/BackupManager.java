/*
 * Owns Google Sign-In and the background executor for Drive backup work. The constructor must run
 * while the activity's lifecycle is still INITIALIZED. It registers a lifecycle observer and the
 * activity-result launcher, and it publishes the application name that every Drive client in this
 * package reads from AppSettings.appName. signIn either answers at once from a cached credential
 * or stores its callbacks and launches the sign-in activity, whose result goes to the registered
 * ActivityResultHandler. execute is the shared entry the handler classes use to run Drive tasks
 * off the UI thread.
 */
package app.backup2;

import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;

import auth.AuthException;

import callbacks.ActivityResultHandler;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.services.drive.DriveScopes;

import host.ActivityObserver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import runtime.AppSettings;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class BackupManager {
    public final String clientId = "YOUR_OAUTH_CLIENT_ID.apps.googleusercontent.com";
    public final ComponentActivity activity;
    /**
     * Set only in the constructor; launching it is the only way signIn starts an interactive
     * sign-in.
     */
    public final ActivityResultLauncher<Intent> signInLauncher;
    public GoogleSignInOptions signInOptions;
    /**
     * Null until the first execute, and replaced by a fresh single-thread executor whenever the
     * current one has terminated.
     */
    public ExecutorService executor;
    /**
     * When non-null, signIn skips the sign-in UI and hands this credential straight to onSuccess.
     */
    public GoogleAccountCredential cachedAccount;
    /**
     * Callbacks of the latest signIn that launched the UI; a second call before the result arrives
     * overwrites both.
     */
    public Function1 successCallback;
    public Function1 errorCallback;

    public BackupManager(ComponentActivity activity) throws AuthException {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        Lifecycle registry = activity.getLifecycle();
        // Only INITIALIZED is accepted; for example, constructing the manager in onResume puts
        // RESUMED into the AuthException message.
        if (registry.getCurrentState() == Lifecycle.State.INITIALIZED) {
            registry.addObserver(new ActivityObserver(7, this));
            if (TextUtils.isEmpty("YOUR_OAUTH_CLIENT_ID.apps.googleusercontent.com")) {
                throw new AuthException("Credential ID not provided");
            } else {
                if ("authenticator.app.otp.authentication.fa".length() == 0) {
                    throw new AuthException("App Name not provided");
                }
                // Global, and read by each FileTask and FileTransferTask when it builds its Drive
                // client, so this constructor must run before any of them.
                AppSettings.appName = "authenticator.app.otp.authentication.fa";
                ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
                signInLauncher = activity.registerForActivityResult(contract, new ActivityResultHandler(9, this));
                return;
            }
        } else {
            throw new AuthException("Must initialize before OnStart but initialized in " + registry.getCurrentState());
        }
    }

    // Runs the task on a single background thread; failures to submit are reported on the UI thread.
    public static final void execute(BackupManager manager, Function1 onError, Runnable runnable) {
        try {
            ExecutorService current = manager.executor;
            // A single-thread executor runs tasks one at a time in submission order. An executor
            // that is shut down but not yet terminated is kept, and submit then throws
            // RejectedExecutionException, which the catch below reports.
            if (current == null || current.isTerminated()) {
                manager.executor = Executors.newSingleThreadExecutor();
            }
            ExecutorService executor = manager.executor;
            executor.submit(runnable);
        } catch (Exception e) {
            // Code 0 only tags the source. ErrorNotifier calls onError the same way for every code
            // and skips it when it is null.
            ErrorNotifier errorNotifier = new ErrorNotifier(onError, e, 0);
            manager.activity.runOnUiThread(errorNotifier);
        }
    }

    public final void signIn(Function1 onError, Function1 onSuccess) {
        GoogleAccountCredential account = cachedAccount;
        if (account != null) {
            // Called synchronously on the caller's thread, before signIn returns.
            onSuccess.invoke(account);
        } else {
            successCallback = onSuccess;
            errorCallback = onError;
            ComponentActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "activity");
            String credentialID = this.clientId;
            Intrinsics.checkNotNullParameter(credentialID, "credentialID");
            // Requests an id token for the client, the e-mail, and only the Drive app-data scope,
            // which limits access to the app's own data folder. Kept for sign-out.
            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(credentialID)
                    .requestEmail()
                    .requestScopes(new Scope(DriveScopes.DRIVE_APPDATA))
                    .build();
            this.signInOptions = options;
            Intent signInIntent = GoogleSignIn.getClient(activity, options).getSignInIntent();
            signInLauncher.launch(signInIntent);
        }
    }
}
