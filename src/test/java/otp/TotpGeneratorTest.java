/*
 * Plain JUnit checks of TotpGenerator and HotpGenerator against known codes for fixed seeds and
 * times, plus agreement with the kotlin-onetimepassword GoogleAuthenticator at one moment. They
 * also cover the fallbacks for zero digits, zero period and a null algorithm, tolerance of case,
 * spaces and padding in the secret, and Base32 validation. No Android class is touched, so the
 * class runs without Robolectric.
 */
package otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dev.turingcomplete.kotlinonetimepassword.GoogleAuthenticator;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.Test;

/** RFC 6238 / RFC 4226 test vectors through the app's generator. */
public class TotpGeneratorTest {
    // The RFC 6238 SHA1 seed "12345678901234567890" in Base32.
    private static final String SEED_BASE32 = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";

    @Test
    public void rfc6238Sha1Vectors() {
        // Times are passed in milliseconds: 59_000 ms is 59 s, and 59 / 30 gives counter 1. The
        // code 94287082 ends in 287082, the 6-digit HOTP value for counter 1 checked further down.
        assertEquals("94287082", TotpGenerator.Companion.generateBase32(SEED_BASE32, "SHA1", 8, 30, 59_000L));
        // 1_111_111_109 s / 30 = 37_037_036, the counter just before the one used on the next
        // line.
        assertEquals("07081804", TotpGenerator.Companion.generateBase32(SEED_BASE32, "SHA1", 8, 30, 1_111_111_109_000L));
        assertEquals("14050471", TotpGenerator.Companion.generateBase32(SEED_BASE32, "SHA1", 8, 30, 1_111_111_111_000L));
        assertEquals("89005924", TotpGenerator.Companion.generateBase32(SEED_BASE32, "SHA1", 8, 30, 1_234_567_890_000L));
    }

    @Test
    public void rfc6238Sha256AndSha512Vectors() {
        // SHA256 uses a 32-byte seed and SHA512 a 64-byte one; generateAt takes raw bytes, so no
        // Base32 step is involved.
        byte[] seed32 = "12345678901234567890123456789012".getBytes(StandardCharsets.US_ASCII);
        byte[] seed64 = "1234567890123456789012345678901234567890123456789012345678901234".getBytes(StandardCharsets.US_ASCII);
        assertEquals("46119246", TotpGenerator.Companion.generateAt(seed32, 30, Algorithm.SHA256, 8, 59_000L));
        assertEquals("90693936", TotpGenerator.Companion.generateAt(seed64, 30, Algorithm.SHA512, 8, 59_000L));
    }

    @Test
    public void defaultsAgreeWithGoogleAuthenticator() {
        long now = 1_700_000_000_000L;
        // The library is given the bytes of the Base32 text itself, not the decoded seed.
        String expected = new GoogleAuthenticator(SEED_BASE32.getBytes(StandardCharsets.UTF_8)).generate(new Date(now));
        // Six digits and a 30 s period, the same settings the reference uses.
        assertEquals(expected, TotpGenerator.Companion.generateBase32(SEED_BASE32, "SHA1", 6, 30, now));
        // Stored defaults (0 digits/interval, null algorithm) fall back to SHA1/6/30.
        assertEquals(expected, TotpGenerator.Companion.generateBase32(SEED_BASE32, null, 0, 0, now));
        // Lower case, spaces and padding do not change the secret.
        assertEquals(expected, TotpGenerator.Companion.generateBase32("gezd gnbv gy3t qojq gezd gnbv gy3t qojq====", "sha1", 6, 30, now));
    }

    @Test
    public void rfc4226Hotp() {
        byte[] seed = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);
        // Counters 0 and 1 with a six-digit code; these check the HMAC truncation without any time
        // step.
        assertEquals("755224", HotpGenerator.Companion.generate(seed, 0, Algorithm.SHA1, 6));
        assertEquals("287082", HotpGenerator.Companion.generate(seed, 1, Algorithm.SHA1, 6));
    }

    @Test
    public void base32Validity() {
        assertTrue(TotpGenerator.Companion.isValidBase32("JBSWY3DPEHPK3PXP"));
        // Empty and null secrets are invalid rather than throwing.
        assertFalse(TotpGenerator.Companion.isValidBase32(""));
        assertFalse(TotpGenerator.Companion.isValidBase32(null));
        assertFalse(TotpGenerator.Companion.isValidBase32("not base32!"));
    }
}
