package app.model;

import java.util.Arrays;
import java.util.List;

import authenticator.app.otp.authentication.fa.R;

/**
 * Login presets offered by the icon list: the service's name, icon and website, filled into a new login.
 * DEFAULT (no preset picked) leaves name and website empty.
 */
public enum AuthSettings {
    DEFAULT("", R.drawable.preview_default, ""),
    GOOGLE("Google", R.drawable.preview_default, "https://accounts.google.com"),
    FACEBOOK("Facebook", R.drawable.preview_default, "https://www.facebook.com"),
    INSTAGRAM("Instagram", R.drawable.preview_default, "https://www.instagram.com"),
    TWITTER("Twitter", R.drawable.preview_default, "https://twitter.com"),
    MICROSOFT("Microsoft", R.drawable.preview_default, "https://login.live.com"),
    AMAZON("Amazon", R.drawable.preview_default, "https://www.amazon.com"),
    APPLE("Apple", R.drawable.preview_default, "https://appleid.apple.com"),
    GITHUB("GitHub", R.drawable.preview_default, "https://github.com"),
    DROPBOX("Dropbox", R.drawable.preview_default, "https://www.dropbox.com"),
    LINKEDIN("LinkedIn", R.drawable.preview_default, "https://www.linkedin.com"),
    PAYPAL("PayPal", R.drawable.preview_default, "https://www.paypal.com");

    public static final List<AuthSettings> entries = Arrays.asList(values());

    public final String title;
    public final int icon;
    public final String website;
    // Secret column of a new login made from this preset (logins have no code).
    public final String defaultSecret = "";

    AuthSettings(String title, int icon, String website) {
        this.title = title;
        this.icon = icon;
        this.website = website;
    }
}
