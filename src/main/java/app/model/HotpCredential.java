/*
 * Holds one HOTP account and the code computed for it: the constructor sets every field,
 * generating password from the secret, counter, algorithm and digits, and the overrides hand the
 * stored values to the InfoAuthenticator base.
 */
package app.model;

import authenticator.app.otp.authentication.fa.domain.model.InfoAuthenticator;

import kotlin.jvm.internal.Intrinsics;

public final class HotpCredential extends InfoAuthenticator {
    public final otp.Algorithm algorithm;
    public final String issuer;
    public final int digits;
    /**
     * transient keeps Java serialization from writing the code, and count is not stored, so the
     * code cannot be rebuilt from this object.
     */
    public final transient String password;
    public final byte[] secret;
    public final String name;
    public final String label;

    /**
     * Only name is null-checked; label and issuer may be null.
     */
    public HotpCredential(String label, String name, String issuer, byte[] secret, otp.Algorithm algorithm, int digits, long count) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.label = label;
        this.name = name;
        this.issuer = issuer;
        this.secret = secret;
        this.algorithm = algorithm;
        this.digits = digits;
        // one-time password for the given counter, computed once
        this.password = otp.HotpGenerator.Companion.generate(secret, count, algorithm, digits);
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
     * Returns the array given to the constructor, so a caller's change to it shows here too.
     */
    @Override
    public final byte[] getSecretKey() {
        return this.secret;
    }
}
