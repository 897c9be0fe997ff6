/*
 * Supplies one of the bank account screen's launch extras as a zero-argument function, picked by
 * kind: the item id as a Long, -1 when the extra is absent, or the new-account flag as a Boolean.
 */
package app.bankaccount;

import kotlin.jvm.internal.Lambda;

import authenticator.app.otp.authentication.fa.feature.add.bankaccount.BankAccountActivity;

import kotlin.jvm.functions.Function0;

public final class BankAccountExtrasReader extends Lambda implements Function0 {
    public final int kind;
    public final BankAccountActivity activity;

    public BankAccountExtrasReader(BankAccountActivity bankAccountActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = bankAccountActivity;
    }

    // kind 0 reads the item id extra; any other kind reads whether a new account is being created.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        BankAccountActivity bankAccountActivity = this.activity;
        switch (kind) {
            case 0:
                return Long.valueOf(bankAccountActivity.getIntent().getLongExtra("ID_INFO_CODE_2FA_ITEM", -1L));
            default:
                // Without this extra the screen is treated as creating a new account.
                return Boolean.valueOf(bankAccountActivity.getIntent().getBooleanExtra("IS_NEW_BAK_ACCOUNT", true));
        }
    }
}
