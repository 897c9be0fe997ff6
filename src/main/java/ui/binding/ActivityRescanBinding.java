/*
 * Holds a LinearLayout root and three views. back and viewRescan are typed only as View, so they
 * can be any widget, and callers reach only View methods, such as click listeners, without a cast.
 * getRoot returns the LinearLayout itself.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout activity_rescan (RescanActivity), built by RescanBindingInflater.
 */
public final class ActivityRescanBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View back;
    public final TextView textInfo;
    public final View viewRescan;

    public ActivityRescanBinding(LinearLayout rootView, View back, TextView textInfo, View viewRescan) {
        this.rootView = rootView;
        this.back = back;
        this.textInfo = textInfo;
        this.viewRescan = viewRescan;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
