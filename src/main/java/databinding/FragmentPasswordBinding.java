/*
 * Gives the password list screen typed, final references to its views, so callers never look them
 * up by id. The constructor only stores what it receives, and getRoot returns that same root each
 * time.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for layout fragment_password: its root and the views that FragmentPasswordBindingFactory passes in, named by their ids.
 */
public final class FragmentPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView addPassword;
    public final RecyclerView recyclerView;
    public final LinearLayout viewEmpty;

    public FragmentPasswordBinding(ConstraintLayout rootView, MaterialCardView addPassword, RecyclerView recyclerView, LinearLayout viewEmpty) {
        this.rootView = rootView;
        this.addPassword = addPassword;
        this.recyclerView = recyclerView;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
