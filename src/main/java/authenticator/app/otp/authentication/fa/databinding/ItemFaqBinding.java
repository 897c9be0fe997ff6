/*
 * Holds one FAQ row's views as given to the constructor, with no lookup or checks. getRoot returns
 * the LinearLayout root, typed as such, so a list adapter can hand it to a view holder. Each of
 * arrow, title, desc and viewClicks has its own field, so row code reaches it without searching
 * the view tree.
 */
package authenticator.app.otp.authentication.fa.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout item_faq: its root and the views that FaqItemInflater passes in, named by their ids.
 */
public final class ItemFaqBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatImageView arrow;
    public final TextView desc;
    public final View divider;
    public final TextView title;
    public final ConstraintLayout viewClicks;

    public ItemFaqBinding(LinearLayout rootView, AppCompatImageView arrow, TextView desc, View divider, TextView title, ConstraintLayout viewClicks) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.desc = desc;
        this.divider = divider;
        this.title = title;
        this.viewClicks = viewClicks;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
