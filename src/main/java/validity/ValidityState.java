package validity;

/**
 * Which fields of a two-factor form must be filled for it to be saved (also named
 * ValidationRules). DEFAULT: link, account and key.
 */
public enum ValidityState {
    DEFAULT
}
