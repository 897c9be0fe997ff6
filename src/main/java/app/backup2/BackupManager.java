package app.backup2;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import auth.AuthException;

import callbacks.ActivityResultHandler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import contracts.StartActivityContract;

import credential.DriveCredential;

import googlesignin.SignInClient;
import googlesignin.SignInOptionsBuilder;

import host.ActivityObserver;
import host.HostActivity;

import text.TextUtilsKt;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import launchers.ResultLauncher;

import runtime.AppSettings;
import runtime.Intrinsics;

import signinsupport.SignInIntents;

import validation.Preconditions;

import functions.Function1;

/**
 * Drive backup entry point bound to one activity. It must be built before the activity starts,
 * because the result launcher can only be registered before then.
 */
public final class BackupManager {
    public final String clientId = "YOUR_OAUTH_CLIENT_ID.apps.googleusercontent.com";
    public final HostActivity activity;
    public final ResultLauncher signInLauncher;
    public ExecutorService executor;
    public DriveCredential cachedAccount;
    public Function1 successCallback;
    public Function1 errorCallback;

    public BackupManager(HostActivity activity) throws AuthException {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        LifecycleRegistry registry = activity.lifecycleRegistry;
        // Activity result registration is only allowed before STARTED, so building this later
        // throws with the current state.
        if (registry.d == Lifecycle.State.INITIALIZED) {
            registry.addObserver(new ActivityObserver(7, this));
            if (TextUtilsKt.isEmpty("YOUR_OAUTH_CLIENT_ID.apps.googleusercontent.com")) {
                throw new AuthException("Credential ID not provided");
            } else {
                if ("authenticator.app.otp.authentication.fa".length() == 0) {
                    throw new AuthException("App Name not provided");
                }
                // Global setting that each new manager overwrites.
                AppSettings.appName = "authenticator.app.otp.authentication.fa";
                StartActivityContract contract = new StartActivityContract();
                signInLauncher = activity.registerForResult(new ActivityResultHandler(9, this), contract);
                return;
            }
        } else {
            throw new AuthException("Must initialize before OnStart but initialized in " + registry.d);
        }
    }

    // Runs the task on a single background thread; failures to submit are reported on the UI thread.
    public static final void execute(BackupManager manager, Function1 onError, Runnable runnable) {
        try {
            ExecutorService current = manager.executor;
            // A missing or terminated executor is replaced by a new single-thread one, so tasks
            // run one at a time in submission order. An executor that is shut down but not yet
            // terminated is kept, and its rejected submit is caught below.
            if (current == null || current.isTerminated()) {
                manager.executor = Executors.newSingleThreadExecutor();
            }
            ExecutorService executor = manager.executor;
            executor.submit(runnable);
        } catch (Exception e) {
            // Submit failures reach onError on the UI thread with tag 0.
            ErrorNotifier errorNotifier = new ErrorNotifier(onError, e, 0);
            manager.activity.runOnUiThread(errorNotifier);
        }
    }

    public final void signIn(Function1 onError, Function1 onSuccess) {
        DriveCredential account = cachedAccount;
        // A cached account skips sign-in, and onSuccess runs synchronously on the calling thread.
        if (account != null) {
            onSuccess.invoke(account);
        } else {
            // Stored for the launcher's result handler. A second call before the result arrives
            // replaces the first pair, so only the latest pair is notified.
            successCallback = onSuccess;
            errorCallback = onError;
            HostActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "activity");
            String credentialID = this.clientId;
            Intrinsics.checkNotNullParameter(credentialID, "credentialID");
            SignInOptionsBuilder builder = new SignInOptionsBuilder(GoogleSignInOptions.H);
            builder.tokenRequested = true;
            Preconditions.checkNotEmpty(credentialID);
            String existingClientId = builder.serverClientId;
            // The builder is new, so existingClientId is null here unless the defaults set one.
            // The check only rejects a conflicting server ID.
            Preconditions.checkArgument("two different server client ids provided", existingClientId == null || existingClientId.equals(credentialID));
            builder.serverClientId = credentialID;
            builder.scopes.add(GoogleSignInOptions.I);
            // Requests only the Drive app-data scope, which limits access to the app's own data
            // folder.
            builder.requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata", 1));
            GoogleSignInOptions options = builder.build();
            SignInClient localSignInClient = new SignInClient(activity, options);
            int implementationType = localSignInClient.getImplementationType();
            // typeIndex is zero-based. Type 3 gives index 2 (fallback app-auth action), type 4
            // gives index 3 (plain intent), and any other type gets the no-implementation action.
            int typeIndex = implementationType - 1;
            if (implementationType == 0) {
                throw null;
            }
            Context context = localSignInClient.context;
            GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) localSignInClient.apiOptions;
            Intent signInIntent;
            if (typeIndex == 2) {
                SignInIntents.logger.debug("getFallbackSignInIntent()");
                signInIntent = SignInIntents.create(context, googleSignInOptions);
                signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            } else if (typeIndex != 3) {
                SignInIntents.logger.debug("getNoImplementationSignInIntent()");
                signInIntent = SignInIntents.create(context, googleSignInOptions);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                signInIntent = SignInIntents.create(context, googleSignInOptions);
            }
            // The result comes back through the ActivityResultHandler registered in the
            // constructor.
            signInLauncher.launch(signInIntent);
        }
    }
}
