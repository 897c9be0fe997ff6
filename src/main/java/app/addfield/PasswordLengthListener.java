/*
 * Handles seek bar movement for the password sheet. On each change it writes the count label,
 * rates the length as moderate or strong, and asks the fragment to regenerate a password of
 * exactly the new length. fromUser is ignored.
 */
package app.addfield;

import android.widget.SeekBar;

import authenticator.app.otp.authentication.fa.R;

public final class PasswordLengthListener implements SeekBar.OnSeekBarChangeListener {
    public final GeneratePassFragment fragment;
    public PasswordLengthListener(GeneratePassFragment fr) {
        this.fragment = fr;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser){
        fragment.getBinding().textNumberCharacter.setText(
                fragment.getResources().getString(
                        R.string.number_characters,
                        new Object[]{String.valueOf(progress)}
                )
        );
        // The progress is read back from the bar, which during this callback equals progress.
        // Values 0 to 12 are rated moderate in red and 13 and above strong in green, so 12 is
        // moderate and 13 is strong.
        if(fragment.getBinding().seekNumberCharacter
                .getProgress() >= 0
                && fragment.getBinding().seekNumberCharacter
                .getProgress() < 13){
            fragment.getBinding().textSecurityPass
                    .setText(fragment.getString(R.string.moderate));
            fragment.getBinding().
                    textSecurityPass.setTextColor(fragment.getResources().getColor(R.color.red, null));
        } else {
            fragment.getBinding().
                    textSecurityPass.setText(fragment.getString(R.string.strong));
            fragment.getBinding().
                    textSecurityPass.setTextColor(fragment.getResources().getColor(R.color.green, null));
        }

        // The password length equals the bar position, so progress 0 yields an empty password.
        fragment.generatePassword(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar){}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar){}
}
