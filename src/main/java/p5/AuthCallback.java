package p5;

import androidx.biometric.BiometricPrompt;

import authenticator.app.otp.authentication.fa.feature.unlock_password.UnlockPasswordActivity;

/**
 * Biometric prompt callback of the unlock screen (kind 1): a recognised fingerprint or face unlocks
 * as the right passcode does; errors and failed attempts leave the passcode field in charge.
 */
public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final int kind;
    public final UnlockPasswordActivity activity;

    public AuthCallback(int kind, UnlockPasswordActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        this.activity.onUnlockClicked();
    }
}
