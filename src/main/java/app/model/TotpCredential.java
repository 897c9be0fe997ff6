/*
 * Holds one TOTP account with a code fixed at construction from the secret, interval, algorithm
 * and digits; the overrides hand the stored values to the InfoAuthenticator base.
 */
package app.model;

import authenticator.app.otp.authentication.fa.domain.model.InfoAuthenticator;

import kotlin.jvm.internal.Intrinsics;

public final class TotpCredential extends InfoAuthenticator {
    public final otp.Algorithm algorithm;
    public final String name;
    public final String label;
    public final byte[] secret;
    public final int digits;
    /**
     * Not transient, unlike HotpCredential's password, so Java serialization writes the code.
     */
    public final String password;
    public final String issuer;

    /**
     * Only name is null-checked; label and issuer may be null, and interval is used only for the
     * code and is not stored.
     */
    public TotpCredential(String label, String name, String issuer, byte[] secret, otp.Algorithm algorithm, int digits, long interval) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.label = label;
        this.name = name;
        this.issuer = issuer;
        this.secret = secret;
        this.algorithm = algorithm;
        this.digits = digits;
        // Nothing here recomputes the code, so a different interval needs a new object.
        this.password = otp.TotpGenerator.Companion.generate(secret, interval, algorithm, digits);
    }

    @Override
    public final otp.Algorithm getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public final int getDigits() {
        return this.digits;
    }

    @Override
    public final String getIssuer() {
        return this.issuer;
    }

    @Override
    public final String getNote() {
        return this.label;
    }

    @Override
    public final String getAccountName() {
        return this.name;
    }

    /**
     * Returns the constructor's array itself, not a copy.
     */
    @Override
    public final byte[] getSecretKey() {
        return this.secret;
    }
}
