package otp;

import dev.turingcomplete.kotlinonetimepassword.HmacOneTimePasswordConfig;
import dev.turingcomplete.kotlinonetimepassword.HmacOneTimePasswordGenerator;

/**
 * Counter-based one-time passwords (RFC 4226) on kotlin-onetimepassword.
 */
public final class HotpGenerator {
    public static final Generator Companion = new Generator();

    private HotpGenerator() {
    }

    public static final class Generator {
        private Generator() {
        }

        /** Code for the given counter from raw secret bytes. */
        public String generate(byte[] secret, long counter, Algorithm algorithm, int digits) {
            return new HmacOneTimePasswordGenerator(secret, new HmacOneTimePasswordConfig(digits, algorithm.hmacAlgorithm)).generate(counter);
        }
    }
}
