/*
 * Reads one value from the passport activity's launching intent each time it is invoked: the item
 * id as a boxed Long, or the new-passport flag as a boxed Boolean.
 */
package passport;

import android.app.Activity;

import authenticator.app.otp.authentication.fa.feature.add.passport.PassportActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PassportIntentExtras extends Lambda implements Function0 {
    // 0 reads the item id, anything else the new-passport flag
    public final int variant;
    public final PassportActivity activity;

    public PassportIntentExtras(PassportActivity passportActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = passportActivity;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Activity activity = this.activity;
        switch (variant) {
            case 0:
                // Returns -1 when the extra is absent.
                return activity.getIntent().getLongExtra("ID_INFO_CODE_2FA_ITEM", -1L);
            default:
                // Returns true when the flag is absent.
                return activity.getIntent().getBooleanExtra("IS_NEW_PASSPORT", true);
        }
    }
}
