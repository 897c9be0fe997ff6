/*
 * Holds the trial screen's root and its title, which Try3DayBindingInflater builds.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_try3day (Try3DayBindingInflater): the animated title. */
public final class ActivityTry3dayBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;

    /**
     * Both views come from the inflater, which has already checked that the title exists.
     */
    public ActivityTry3dayBinding(ConstraintLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    /**
     * The narrowed return type lets callers use the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
