package otp;

import android.net.Uri;

import app.model.LabelParser;
import app.model.ParsedLabel;

import entity.AuthenticatorEntity;

/**
 * Reads a scanned text as an otpauth URI (otpauth://totp/Issuer:account?secret=...&issuer=...
 * &algorithm=SHA1&digits=6&period=30) into a two-factor entry (type 2) holding its current code.
 */
public final class OtpAuthParser {
    /** Type of an entry added by scanning (12 is manual entry). */
    public static final int TYPE_SCANNED = 2;

    /**
     * The entry for an otpauth://totp URI with a valid Base32 secret, or null for any other text
     * (not otpauth, hotp, missing or invalid secret, bad digits or period).
     */
    public AuthenticatorEntity parse(String text) {
        if (text == null) {
            return null;
        }
        Uri uri = Uri.parse(text.trim());
        if (!"otpauth".equalsIgnoreCase(uri.getScheme()) || !"totp".equalsIgnoreCase(uri.getHost())) {
            return null;
        }
        String secret = uri.getQueryParameter("secret");
        if (!TotpGenerator.Companion.isValidBase32(secret)) {
            return null;
        }
        secret = TotpGenerator.Companion.normalizeBase32(secret);
        int digits;
        long period;
        try {
            String digitsText = uri.getQueryParameter("digits");
            digits = digitsText == null || digitsText.isEmpty() ? 6 : Integer.parseInt(digitsText.trim());
            String periodText = uri.getQueryParameter("period");
            period = periodText == null || periodText.isEmpty() ? 30L : Long.parseLong(periodText.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (digits < 6 || digits > 8 || period <= 0) {
            return null;
        }
        Algorithm algorithm = Algorithm.from(uri.getQueryParameter("algorithm"));

        // getPath() is already URL-decoded, so an encoded ':' ("%3A") splits like a plain one.
        String path = uri.getPath();
        String label = path == null ? "" : (path.startsWith("/") ? path.substring(1) : path);
        ParsedLabel parsed = LabelParser.parseLabel(label);
        // The issuer parameter wins over the label's "issuer:" prefix.
        String issuer = uri.getQueryParameter("issuer");
        if (issuer == null || issuer.trim().isEmpty()) {
            issuer = parsed.issuer != null ? parsed.issuer : "";
        }

        AuthenticatorEntity entity = new AuthenticatorEntity(0);
        entity.type = TYPE_SCANNED;
        entity.setSecretKey(secret);
        entity.setLabel(label);
        entity.setAccountName(parsed.name);
        entity.setIssuer(issuer.trim());
        entity.algorithm = algorithm.name();
        entity.digit = digits;
        entity.interval = period;
        entity.setCode(TotpGenerator.Companion.generateBase32(secret, entity.algorithm, digits, period, System.currentTimeMillis()));
        return entity;
    }
}
