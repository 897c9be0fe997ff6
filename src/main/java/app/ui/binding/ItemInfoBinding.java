/*
 * Holds the views of one row exactly as passed to the constructor; nothing is looked up or
 * checked, so a null passed in stays in its field. getRoot returns rootView, which is held apart
 * from viewClicks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** An info row: icon, title, value, and its copy button. */
public final class ItemInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView icon;
    public final TextView title;
    public final TextView value;
    /**
     * A separate ConstraintLayout field from rootView, so a listener set here covers only this
     * view and its children.
     */
    public final ConstraintLayout viewClicks;
    public final AppCompatImageView copy;

    public ItemInfoBinding(ConstraintLayout rootView, AppCompatImageView icon, TextView title, TextView value,
            ConstraintLayout viewClicks, AppCompatImageView copy) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.viewClicks = viewClicks;
        this.copy = copy;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
