package app.license;

import ah.h_2;

import ui.binding.ActivitySoftwareLicenseBinding;

import pg.i_2;

import qg.k_2;

import zg.l_2;

/**
 * Writes a picked date string into the form. Kind 0 targets the purchase day field and any other
 * kind the expiry date field.
 */
public final class SoftwareLicenseTextSetter extends h_2 implements l_2 {
    public final ActivitySoftwareLicenseBinding binding;
    public final int kind;

    public SoftwareLicenseTextSetter(ActivitySoftwareLicenseBinding licenseFormBinding, int i2) {
        super(1);
        this.kind = i2;
        this.binding = licenseFormBinding;
    }

    public final void setFieldText(String str) {
        int i2 = this.kind;
        ActivitySoftwareLicenseBinding licenseFormBinding = this.binding;
        switch (i2) {
            case 0:
                k_2.i(str, "it");
                licenseFormBinding.textPurchaseDay.setText(str);
                return;
            default:
                k_2.i(str, "it");
                licenseFormBinding.textExpiryDate.setText(str);
                return;
        }
    }

    @Override
    public final Object k(Object obj) {
        i_2 unit = i_2.a;
        switch (this.kind) {
            case 0:
                // The argument must be a String, or the cast throws ClassCastException.
                setFieldText((String) obj);
                return unit;
            default:
                setFieldText((String) obj);
                return unit;
        }
    }
}
