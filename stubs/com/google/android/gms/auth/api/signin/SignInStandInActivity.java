// Stand-in for the Google Sign-In screen (not a class of the real SDK): signs in the local account of
// GoogleSignIn's setting at once, remembers it and returns RESULT_OK with the e-mail; shows nothing. The app's
// manifest must declare it:
// <activity android:name="com.google.android.gms.auth.api.signin.SignInStandInActivity" android:exported="false" />
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class SignInStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = GoogleSignIn.standInEmail();
        GoogleSignIn.remember(this, email);
        setResult(RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, email));
        finish();
    }
}
