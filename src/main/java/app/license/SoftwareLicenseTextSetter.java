/*
 * Writes a picked date string into one of the form's two date text views, chosen by the kind fixed
 * at construction.
 */
package app.license;

import kotlin.jvm.internal.Lambda;

import ui.binding.ActivitySoftwareLicenseBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SoftwareLicenseTextSetter extends Lambda implements Function1 {
    public final ActivitySoftwareLicenseBinding binding;
    /**
     * 0 targets textPurchaseDay; any other value targets textExpiryDate.
     */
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
                // The string is shown as given, with no formatting; a null value throws from the
                // check before any text changes.
                Intrinsics.checkNotNullParameter(str, "it");
                licenseFormBinding.textPurchaseDay.setText(str);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                licenseFormBinding.textExpiryDate.setText(str);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches cast obj to String, so a non-String argument fails with ClassCastException
        // before setFieldText runs.
        switch (this.kind) {
            case 0:
                setFieldText((String) obj);
                return unit;
            default:
                setFieldText((String) obj);
                return unit;
        }
    }
}
