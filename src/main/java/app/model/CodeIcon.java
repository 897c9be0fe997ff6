package app.model;

import authenticator.app.otp.authentication.fa.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Icons a two-factor entry can show, picked in IconPickerSheet; the entry stores the ordinal
 * (AuthenticatorEntity.iconPreviewOrdinal). Also named AuthenticatorType and ServiceIcon.
 */
public enum CodeIcon {
    // First, so that an entry's default ordinal 0 shows the generic preview.
    Default(R.drawable.preview_default, R.string.service),
    Google(R.drawable.icon_code_google, R.string.icon_name_google),
    Facebook(R.drawable.icon_code_facebook, R.string.icon_name_facebook),
    Microsoft(R.drawable.icon_code_microsoft, R.string.icon_name_microsoft),
    Amazon(R.drawable.icon_code_amazon, R.string.icon_name_amazon),
    Github(R.drawable.icon_code_github, R.string.icon_name_github),
    Twitter(R.drawable.icon_code_twitter, R.string.icon_name_twitter),
    Instagram(R.drawable.icon_code_instagram, R.string.icon_name_instagram),
    Dropbox(R.drawable.icon_code_dropbox, R.string.icon_name_dropbox),
    Discord(R.drawable.icon_code_discord, R.string.icon_name_discord),
    Other(R.drawable.icon_code_other, R.string.icon_name_other);

    /** All icons in ordinal order. */
    public static final List<CodeIcon> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int iconRes;
    public final int nameRes;

    CodeIcon(int iconRes, int nameRes) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
    }

    /** Drawable of the icon with this ordinal (AuthenticatorEntity.iconPreviewOrdinal); Default's if out of range. */
    public static int iconResOf(int ordinal) {
        return ordinal >= 0 && ordinal < ENTRIES.size() ? ENTRIES.get(ordinal).iconRes : Default.iconRes;
    }
}
