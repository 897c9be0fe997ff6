package otp;

import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordConfig;
import dev.turingcomplete.kotlinonetimepassword.TimeBasedOneTimePasswordGenerator;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.codec.binary.Base32;

/**
 * Time-based one-time passwords (RFC 6238) on kotlin-onetimepassword. With a 30 s interval, 6 digits
 * and SHA1 this is the code every authenticator app shows for the same Base32 secret and time.
 */
public final class TotpGenerator {
    public static final Generator Companion = new Generator();

    private TotpGenerator() {
    }

    public static final class Generator {
        private Generator() {
        }

        /** Code for the current time from raw secret bytes; interval in seconds. */
        public String generate(byte[] secret, long interval, Algorithm algorithm, int digits) {
            return generateAt(secret, interval, algorithm, digits, System.currentTimeMillis());
        }

        /** Code at timeMillis from raw secret bytes; interval in seconds. */
        public String generateAt(byte[] secret, long interval, Algorithm algorithm, int digits, long timeMillis) {
            TimeBasedOneTimePasswordConfig config = new TimeBasedOneTimePasswordConfig(interval, TimeUnit.SECONDS, digits, algorithm.hmacAlgorithm);
            return new TimeBasedOneTimePasswordGenerator(secret, config).generate(timeMillis);
        }

        /**
         * Code at timeMillis for a Base32 secret as stored in AuthenticatorEntity.secretKey (case, spaces
         * and padding ignored), with the stored algorithm name, digits and interval (0 or less give the
         * defaults SHA1/6/30).
         */
        public String generateBase32(String base32Secret, String algorithm, int digits, long interval, long timeMillis) {
            return generateAt(decodeBase32(base32Secret), interval > 0 ? interval : 30L, Algorithm.from(algorithm), digits > 0 ? digits : 6, timeMillis);
        }

        /** Raw bytes of a Base32 secret (spaces, dashes and '=' padding ignored, any case). */
        public byte[] decodeBase32(String base32Secret) {
            return new Base32().decode(normalizeBase32(base32Secret));
        }

        /** The secret as stored: upper case, without spaces, dashes and '=' padding. */
        public String normalizeBase32(String base32Secret) {
            return base32Secret.replace(" ", "").replace("-", "").replace("=", "").toUpperCase(Locale.ROOT);
        }

        /** True if the text is a non-empty Base32 string that decodes to at least one byte. */
        public boolean isValidBase32(String base32Secret) {
            if (base32Secret == null) {
                return false;
            }
            String clean = normalizeBase32(base32Secret);
            return clean.matches("[A-Z2-7]+") && new Base32().decode(clean).length > 0;
        }
    }
}
