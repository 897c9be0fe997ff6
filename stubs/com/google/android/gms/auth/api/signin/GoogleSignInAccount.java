// Stand-in for Google Sign-In GoogleSignInAccount: the one local account (e-mail from the stand-in's setting).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public final class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return email;
    }

    /** The part of the e-mail before "@". */
    public String getDisplayName() {
        int at = email.indexOf('@');
        return at > 0 ? email.substring(0, at) : email;
    }

    public Account getAccount() {
        return new Account(email, "com.google");
    }
}
