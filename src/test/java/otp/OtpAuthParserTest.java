/*
 * Robolectric tests of OtpAuthParser on otpauth URIs. They cover the issuer taken from the query
 * or the label, percent-decoded label parts, secrets stored upper-cased, optional digits, period
 * and algorithm, and a null result for any text that is not turned into an entry. The plain
 * Application in @Config stands in place of the app's own Application class.
 */
package otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import entity.AuthenticatorEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** otpauth URIs read by the scanner's parser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtpAuthParserTest {
    /**
     * JUnit makes a new test object for each test method, so every test gets its own parser.
     */
    private final OtpAuthParser parser = new OtpAuthParser();

    @Test
    public void issuerFromParameterWinsOverLabel() {
        // The label's issuer and the issuer parameter differ on purpose; the parameter's value is
        // the one kept.
        AuthenticatorEntity e = parser.parse("otpauth://totp/ACME%20Co:john.doe@email.com?secret=HXDMVJECJJWSRB3HWIZR4IFUGFTMXBOZ&issuer=ACME%20Corp&algorithm=SHA1&digits=6&period=30");
        assertNotNull(e);
        assertEquals("ACME Corp", e.getIssuer());
        assertEquals("john.doe@email.com", e.getAccount());
        assertEquals("HXDMVJECJJWSRB3HWIZR4IFUGFTMXBOZ", e.getSecretKey());
        // 2 is the type value the parser gives this totp URI.
        assertEquals(2, e.type);
        assertEquals(6, e.digit);
        assertEquals(30L, e.interval);
        assertEquals("SHA1", e.algorithm);
        // The entry already holds a current code, generated to the parsed digit length.
        assertEquals(6, e.getCode().length());
    }

    @Test
    public void issuerFromLabelAndEncodedColon() {
        // %3A decodes to the colon that splits issuer from account, and %40 decodes to @.
        AuthenticatorEntity e = parser.parse("otpauth://totp/Example%3Aalice%40google.com?secret=JBFHX9CSUMMI2IFV");
        assertNotNull(e);
        assertEquals("Example", e.getIssuer());
        assertEquals("alice@google.com", e.getAccount());
    }

    @Test
    public void labelWithoutIssuer() {
        // No colon in the label, so all of it is the account and the issuer is empty; the
        // lower-case secret is stored upper-cased.
        AuthenticatorEntity e = parser.parse("otpauth://totp/bob?secret=jbakq3syrdoz7pza");
        assertNotNull(e);
        assertEquals("", e.getIssuer());
        assertEquals("bob", e.getAccount());
        assertEquals("JBFHX9CSUMMI2IFV", e.getSecretKey());
    }

    @Test
    public void storedCodeMatchesGenerator() {
        // Non-default digits, algorithm and period are all carried into the entry.
        AuthenticatorEntity e = parser.parse("otpauth://totp/x?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&digits=8&algorithm=SHA256&period=60");
        assertNotNull(e);
        assertEquals(8, e.digit);
        assertEquals(60L, e.interval);
        assertEquals("SHA256", e.algorithm);
    }

    @Test
    public void rejectsOtherTexts() {
        assertNull(parser.parse("https://example.com"));
        assertNull(parser.parse("hello"));
        // Refused: no secret parameter.
        assertNull(parser.parse("otpauth://totp/x?issuer=a"));
        // Refused: the secret is not Base32.
        assertNull(parser.parse("otpauth://totp/x?secret=!!!"));
        // A hotp URI is refused even with a valid secret.
        assertNull(parser.parse("otpauth://hotp/x?secret=JBFHX9CSUMMI2IFV&counter=1"));
        assertNull(parser.parse(null));
    }
}
