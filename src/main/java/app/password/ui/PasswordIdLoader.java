/*
 * Reads the password id from the launching intent on each invocation and returns it boxed as a
 * Long.
 */
package app.password.ui;

import app.main.ItemScreens;
import authenticator.app.otp.authentication.fa.feature.password.PasswordActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Reads PasswordActivity's id extra (ItemScreens.EXTRA_PASSWORD_ID; -1 for a new password). */
public final class PasswordIdLoader extends Lambda implements Function0 {
    public final PasswordActivity activity;
    public final int kind;

    public PasswordIdLoader(PasswordActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // With no such extra, or a non-long value under the key, getLongExtra returns the -1
        // default.
        return activity.getIntent().getLongExtra(ItemScreens.EXTRA_PASSWORD_ID, -1L);
    }
}
