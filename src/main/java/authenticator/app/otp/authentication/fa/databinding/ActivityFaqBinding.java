/*
 * Holds the FAQ screen's views exactly as passed in; nothing is looked up or checked, so a null or
 * wrong view from the caller stays in its field. getRoot returns rootView typed as
 * ConstraintLayout, the view an activity sets as its content.
 */
package authenticator.app.otp.authentication.fa.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout activity_faq: its root and the views that FaqActivityInflater passes in, named by their ids.
 */
public final class ActivityFaqBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout back;
    public final ConstraintLayout contactUs;
    public final View divider;
    public final TextView guide;
    /**
     * Kept as RecyclerView, so callers can set an adapter and layout manager without a cast.
     */
    public final RecyclerView recyclerFaq;

    public ActivityFaqBinding(ConstraintLayout rootView, LinearLayout back, ConstraintLayout contactUs, View divider, TextView guide, RecyclerView recyclerFaq) {
        this.rootView = rootView;
        this.back = back;
        this.contactUs = contactUs;
        this.divider = divider;
        this.guide = guide;
        this.recyclerFaq = recyclerFaq;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
