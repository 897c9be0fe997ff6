package app.model;

import java.util.Arrays;
import java.util.List;

import authenticator.app.otp.authentication.fa.R;

/** Guide categories shown as cards; the card title is the constant's name. */
public enum GuideCategory {
    Social(R.drawable.ic_launcher),
    Work(R.drawable.ic_launcher),
    Finance(R.drawable.ic_launcher);

    public static final List<GuideCategory> ENTRIES = Arrays.asList(values());

    public final int imageRes;

    GuideCategory(int imageRes) {
        this.imageRes = imageRes;
    }
}
