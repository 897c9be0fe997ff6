package app.model;

/**
 * An otpauth label split by LabelParser: the account name and, when the label had an "issuer:"
 * prefix, the issuer (else null).
 */
public final class ParsedLabel {
    public final String name;
    public final String issuer;

    public ParsedLabel(String name, String issuer) {
        this.name = name;
        this.issuer = issuer;
    }
}
