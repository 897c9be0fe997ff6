package entity;

/**
 * A user-added field of a vault item, kept in AuthenticatorEntity.listField. type: 0 text (text),
 * 1 date (date), 2 password (url); value is the field's title.
 */
public class CustomField {
    public String value;
    public String text;
    public String url;
    public String date;
    public int type;

    public CustomField(String value, String text, String url, String date, int type) {
        this.value = value;
        this.text = text;
        this.url = url;
        this.date = date;
        this.type = type;
    }

    // The callers' form with a trailing Kotlin defaults mask; the nulls they pass are the defaults.
    public CustomField(String value, String text, String url, String date, int type, int defaultsMask) {
        this(value, text, url, date, type);
    }
}
