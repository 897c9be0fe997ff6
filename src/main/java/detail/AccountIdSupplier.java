/*
 * Supplies the id of the entry DetailAccountActivity edits, read anew from its launching intent on
 * each call.
 */
package detail;

import authenticator.app.otp.authentication.fa.feature.detail.DetailAccountActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * DetailAccountActivity's entry id, from the intent extra "ID_INFO_CODE_2FA_ITEM" (-1 if absent).
 */
public final class AccountIdSupplier extends Lambda implements Function0 {
    public final DetailAccountActivity activity;
    public final int id;

    public AccountIdSupplier(DetailAccountActivity activity, int id) {
        // Arity 0 for Lambda, matching Function0's invoke, which takes no arguments.
        super(0);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Returned boxed as a Long, since Function0 yields an Object.
        return Long.valueOf(activity.getIntent().getLongExtra("ID_INFO_CODE_2FA_ITEM", -1L));
    }
}
