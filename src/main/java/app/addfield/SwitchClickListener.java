/*
 * Acts as the click callback for the two include switches in GeneratePassFragment. Index 0 drives
 * the numbers switch and any other value drives the special-characters switch. Each click flips
 * the fragment's flag, swaps the icon to match, and regenerates the password at the current seek
 * bar length.
 */
package app.addfield;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import authenticator.app.otp.authentication.fa.R;

public final class SwitchClickListener extends Lambda implements Function1 {
    public final GeneratePassFragment owner;
    public final int index;
    public SwitchClickListener(GeneratePassFragment fr, int i) {
        super(1);
        this.index = i;
        this.owner = fr;
    }

    public final void onSwitchClick(View view) {
        // Only 0 is tested, so every other index, not just 1, toggles the special-characters flag.
        switch (index) {
            // First switch
            case 0:
                owner.includeNumbers = !owner.includeNumbers;
                // The icon follows the new flag value: after a flip to true it shows the on
                // drawable.
                owner.getBinding().imageSwitchIncludeNumber.setImageResource(
                        (!owner.includeNumbers) ?
                                R.drawable.ic_switch_off : R.drawable.ic_switch_on);
                // Reusing the seek bar progress keeps the length unchanged while only the alphabet
                // changes.
                owner.generatePassword(owner.getBinding().seekNumberCharacter.getProgress());
                break;
            // Second switch
            default:
                owner.includeSpecial = !owner.includeSpecial;
                owner.getBinding().imageSwitchIncludeSpecial.setImageResource(
                        (!owner.includeSpecial) ?
                                R.drawable.ic_switch_off : R.drawable.ic_switch_on);

                owner.generatePassword(owner.getBinding().seekNumberCharacter.getProgress());
                break;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is cast to View, so any other type throws ClassCastException. Unit is
        // returned to satisfy the Function1 contract.
        onSwitchClick((View)p1);
        return Unit.INSTANCE;
    }
}
