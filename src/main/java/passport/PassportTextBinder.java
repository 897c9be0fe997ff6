/*
 * Writes a date string from the date picker into one of three text views of the passport binding,
 * chosen by variant. PassportClickHandler creates one binder for each date button and sets it as
 * the picker's change listener.
 */
package passport;

import kotlin.Unit;

import databinding.ActivityNewPassportBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PassportTextBinder extends Lambda implements Function1 {
    // 0 = date of birth, 1 = issued on, anything else = expiry date
    public final int variant;
    public final ActivityNewPassportBinding binding;

    public PassportTextBinder(ActivityNewPassportBinding passportBinding, int variant) {
        super(1);
        this.variant = variant;
        this.binding = passportBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // An argument that is not a String fails this cast with ClassCastException; every
                // case then calls applyText, which switches on the variant again.
                applyText((String) obj);
                return unit;
            case 1:
                applyText((String) obj);
                return unit;
            default:
                applyText((String) obj);
                return unit;
        }
    }

    public final void applyText(String str) {
        // A null date string throws here before any view changes.
        Intrinsics.checkNotNullParameter(str, "it");
        int i = this.variant;
        ActivityNewPassportBinding passportBinding = this.binding;
        switch (i) {
            case 0:
                passportBinding.textDateOfBirth.setText(str);
                return;
            case 1:
                passportBinding.textIssuedOn.setText(str);
                return;
            default:
                passportBinding.textExpiryDate.setText(str);
                return;
        }
    }
}
