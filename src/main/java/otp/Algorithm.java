package otp;

import dev.turingcomplete.kotlinonetimepassword.HmacAlgorithm;

/**
 * HMAC algorithm of a one-time-password secret (otpauth "algorithm" parameter); also named
 * OtpAlgorithm by the domain model. Maps onto kotlin-onetimepassword's HmacAlgorithm.
 */
public enum Algorithm {
    SHA1(HmacAlgorithm.SHA1),
    SHA256(HmacAlgorithm.SHA256),
    SHA512(HmacAlgorithm.SHA512);

    public final HmacAlgorithm hmacAlgorithm;

    Algorithm(HmacAlgorithm hmacAlgorithm) {
        this.hmacAlgorithm = hmacAlgorithm;
    }

    /** Name as stored (AuthenticatorEntity.algorithm) or given in an otpauth URI; null, empty or unknown give SHA1. */
    public static Algorithm from(String name) {
        if (name != null) {
            for (Algorithm algorithm : values()) {
                if (algorithm.name().equalsIgnoreCase(name.trim())) {
                    return algorithm;
                }
            }
        }
        return SHA1;
    }
}
