/*
 * Supplies launch values from LoginActivity's intent, chosen by mode. Mode 0 reads the long extra
 * "ID_INFO_CODE_2FA_ITEM" and returns -1 when it is absent. Any other mode reads the boolean
 * "IS_CREATE_LOGIN" and returns true when it is absent, so a launch with no extras gives true and
 * -1.
 */
package app.login;

import authenticator.app.otp.authentication.fa.feature.add.login.LoginActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginExtrasProvider extends Lambda implements Function0 {
    public final int mode;
    public final LoginActivity activity;

    public LoginExtrasProvider(LoginActivity loginActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = loginActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0:
                return Long.valueOf(loginActivity.getIntent().getLongExtra("ID_INFO_CODE_2FA_ITEM", -1L));
            default:
                return Boolean.valueOf(loginActivity.getIntent().getBooleanExtra("IS_CREATE_LOGIN", true));
        }
    }
}
