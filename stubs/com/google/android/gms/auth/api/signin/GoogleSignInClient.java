// Stand-in for Google Sign-In GoogleSignInClient: the sign-in intent opens SignInStandInActivity, which returns the
// local account at once; signOut() forgets it. No network.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInStandInActivity.class);
    }

    public Task<Void> signOut() {
        GoogleSignIn.remember(context, null);
        return Tasks.forResult(null);
    }
}
