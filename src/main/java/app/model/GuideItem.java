package app.model;

import java.util.Arrays;
import java.util.List;

import authenticator.app.otp.authentication.fa.R;

/**
 * The services with a set-up guide, in list order. The ordinal is the "idGuide" extra of the step
 * screen and indexes model.GuideDetails.ENTRIES, so both enums keep the same order.
 */
public enum GuideItem {
    Facebook(R.string.guide_facebook, R.drawable.ic_launcher),
    Google(R.string.guide_google, R.drawable.ic_launcher),
    Instagram(R.string.guide_instagram, R.drawable.ic_launcher),
    Microsoft(R.string.guide_microsoft, R.drawable.ic_launcher);

    public static final List<GuideItem> ENTRIES = Arrays.asList(values());

    public final int titleRes;
    public final int imageRes;

    GuideItem(int titleRes, int imageRes) {
        this.titleRes = titleRes;
        this.imageRes = imageRes;
    }
}
