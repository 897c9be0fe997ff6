/*
 * Holds the five views of a list screen with an empty state: the root, back, divider,
 * recyclerInfoCode2FA and viewEmpty. Each is final and set once. getRoot returns the root typed as
 * ConstraintLayout, and nothing here toggles between the list and the empty view.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout activity_recent_deleted: its root and the views that MibeRaBindingInflater passes in, named by their ids.
 */
public final class ActivityMibeRaBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout back;
    public final View divider;
    public final RecyclerView recyclerInfoCode2FA;
    public final LinearLayoutCompat viewEmpty;

    /**
     * Arguments are positional and unchecked for null. back is a LinearLayout and viewEmpty a
     * LinearLayoutCompat, which does not extend LinearLayout, so swapping those two fails to
     * compile.
     */
    public ActivityMibeRaBinding(ConstraintLayout rootView, LinearLayout back, View divider, RecyclerView recyclerInfoCode2FA, LinearLayoutCompat viewEmpty) {
        this.rootView = rootView;
        this.back = back;
        this.divider = divider;
        this.recyclerInfoCode2FA = recyclerInfoCode2FA;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Narrows ViewBinding's View return to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
