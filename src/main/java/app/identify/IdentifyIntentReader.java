/*
 * Reads one of IdentifyActivity's launch extras each time it is invoked, chosen by type, and
 * returns it boxed as an Object for the caller to cast.
 */
package app.identify;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import authenticator.app.otp.authentication.fa.feature.add.identify.IdentifyActivity;

public final class IdentifyIntentReader extends Lambda implements Function0 {
    public final IdentifyActivity activity;
    public final int type;

    public IdentifyIntentReader(IdentifyActivity identifyActivity, int i) {
        super(0);
        this.type = i;
        this.activity = identifyActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                // Type 0 reads this long, with -1 when the extra is absent.
                return Long.valueOf(activity.getIntent().getLongExtra("ID_INFO_CODE_2FA_ITEM", -1L));
            default:
                // Any other type reads this flag, with true when the extra is absent.
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("IS_NEW_IDENTITY", true));
        }
    }
}
