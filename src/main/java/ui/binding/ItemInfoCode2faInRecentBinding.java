/*
 * Holds typed references to the views of one recent two-factor list row: account and user text,
 * the code, a copy icon, a picture, timing widgets and a scan area. The constructor stores each
 * once. getRoot returns the row's top view for the list to recycle.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import authenticator.app.otp.authentication.fa.common.widget.TimeProgressIndicator;
import authenticator.app.otp.authentication.fa.common.widget.TimeTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for layout item_info_code_2fa_in_recent: its root and the views that RecentItemBindingInflater passes in, named by their ids.
 */
public final class ItemInfoCode2faInRecentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView accountName;
    /**
     * code2Fa is a TextView. The text shown is whatever was last set through setText, and nothing
     * here refreshes it.
     */
    public final TextView code2Fa;
    public final AppCompatImageView copy;
    public final View dividerUserName;
    public final AppCompatImageView preview;
    /**
     * progressBar and remainTime are declared as the app's own widget types rather than platform
     * ones. Their own methods are therefore reachable through these fields without a cast.
     */
    public final TimeProgressIndicator progressBar;
    public final TimeTextView remainTime;
    /**
     * userName and userName2 are two separate TextViews. Text set on one does not appear on the
     * other.
     */
    public final TextView userName;
    public final TextView userName2;
    public final MaterialCardView viewClicks;
    /**
     * viewScan is a LinearLayout distinct from viewClicks, so each takes only the listeners set on
     * it.
     */
    public final LinearLayout viewScan;

    /**
     * Several arguments share the TextView type: accountName, code2Fa, userName and userName2.
     * Swapping any two compiles but binds the wrong views, and nulls pass unchecked.
     */
    public ItemInfoCode2faInRecentBinding(ConstraintLayout rootView, TextView accountName, TextView code2Fa, AppCompatImageView copy, View dividerUserName, AppCompatImageView preview, TimeProgressIndicator progressBar, TimeTextView remainTime, TextView userName, TextView userName2, MaterialCardView viewClicks, LinearLayout viewScan) {
        this.rootView = rootView;
        this.accountName = accountName;
        this.code2Fa = code2Fa;
        this.copy = copy;
        this.dividerUserName = dividerUserName;
        this.preview = preview;
        this.progressBar = progressBar;
        this.remainTime = remainTime;
        this.userName = userName;
        this.userName2 = userName2;
        this.viewClicks = viewClicks;
        this.viewScan = viewScan;
    }

    /**
     * Narrows the return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
