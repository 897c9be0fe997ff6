// Stand-in for the Google API client's GoogleAccountCredential (google-api-client-android): no OAuth token is
// ever fetched; it only names the signed-in local account whose stand-in Drive folder is used.
package com.google.api.client.googleapis.extensions.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GoogleAccountCredential {
    private final Context context;
    private final List<String> scopes;
    private Account selectedAccount;

    private GoogleAccountCredential(Context context, List<String> scopes) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.scopes = scopes;
    }

    public static GoogleAccountCredential usingOAuth2(Context context, Collection<String> scopes) {
        return new GoogleAccountCredential(context, new ArrayList<>(scopes));
    }

    public GoogleAccountCredential setSelectedAccount(Account account) {
        this.selectedAccount = account;
        return this;
    }

    public GoogleAccountCredential setSelectedAccountName(String accountName) {
        // Unlike the real credential, which looks the name up among the device's Google accounts
        // and keeps null when absent, any name is accepted here.
        this.selectedAccount = accountName == null ? null : new Account(accountName, "com.google");
        return this;
    }

    public Account getSelectedAccount() {
        return selectedAccount;
    }

    public String getSelectedAccountName() {
        return selectedAccount == null ? null : selectedAccount.name;
    }

    public Context getContext() {
        return context;
    }
}
