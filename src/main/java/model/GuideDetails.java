/*
 * Fixed set of guides. Each guide pairs a name and a description string resource with the same
 * three generic steps, and ENTRIES lists the guides for lookup by index.
 */
package model;

import java.util.Arrays;
import java.util.List;

import app.model.Step;

import authenticator.app.otp.authentication.fa.R;

/**
 * The step-by-step text of each guide, in the same order as app.model.GuideItem (the step screen
 * looks both up by the same index).
 */
public enum GuideDetails {
    Facebook(R.string.guide_facebook, R.string.guide_facebook_description),
    Google(R.string.guide_google, R.string.guide_google_description),
    Instagram(R.string.guide_instagram, R.string.guide_instagram_description),
    Microsoft(R.string.guide_microsoft, R.string.guide_microsoft_description);

    /**
     * Built once, in declaration order, so index 0 is Facebook and index 3 is Microsoft.
     */
    public static final List<GuideDetails> ENTRIES = Arrays.asList(values());

    public final int nameRes;
    public final int descriptionRes;
    public final List<Step> items;

    GuideDetails(int nameRes, int descriptionRes) {
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
        // Each guide gets its own list of the same three steps, each with the launcher drawable
        // and "16:9"; only the name and description differ between guides.
        this.items = Arrays.asList(
                new Step(R.string.guide_step_1_title, R.string.guide_step_1_description, R.drawable.ic_launcher, "16:9"),
                new Step(R.string.guide_step_2_title, R.string.guide_step_2_description, R.drawable.ic_launcher, "16:9"),
                new Step(R.string.guide_step_3_title, R.string.guide_step_3_description, R.drawable.ic_launcher, "16:9"));
    }
}
