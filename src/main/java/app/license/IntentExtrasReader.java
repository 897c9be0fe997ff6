/*
 * Each invoke reads from the activity's intent at the moment of the call, with nothing cached, and
 * the kind fixed at construction decides which extra is read.
 */
package app.license;

import kotlin.jvm.internal.Lambda;

import authenticator.app.otp.authentication.fa.feature.add.software.SoftwareLicenseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Reads the launch extras of {@link SoftwareLicenseActivity}: the item id for kind 0,
 * otherwise whether a new license is being created.
 */
public final class IntentExtrasReader extends Lambda implements Function0 {
    /**
     * 0 selects the item id; any other value selects the new-license flag.
     */
    public final int kind;
    public final SoftwareLicenseActivity activity;

    public IntentExtrasReader(SoftwareLicenseActivity softwareLicenseActivity, int i2) {
        super(0);
        this.kind = i2;
        this.activity = softwareLicenseActivity;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        SoftwareLicenseActivity softwareLicenseActivity = this.activity;
        switch (i2) {
            case 0:
                // Boxed as Long because invoke returns Object; -1 comes back when the intent
                // carries no id extra.
                return Long.valueOf(softwareLicenseActivity.getIntent().getLongExtra("ID_INFO_CODE_2FA_ITEM", -1L));
            default:
                // Defaults to true, so an intent without this extra is treated as creating a new
                // license.
                return Boolean.valueOf(softwareLicenseActivity.getIntent().getBooleanExtra("IS_NEW_SOFT_WARE_LICENSE", true));
        }
    }
}
