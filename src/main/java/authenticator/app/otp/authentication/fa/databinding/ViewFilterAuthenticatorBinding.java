package authenticator.app.otp.authentication.fa.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout view_filter_authenticator: its root and the views that FilterInflater passes in, named by their ids.
 */
public final class ViewFilterAuthenticatorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerFilter;

    public ViewFilterAuthenticatorBinding(ConstraintLayout rootView, RecyclerView recyclerFilter) {
        this.rootView = rootView;
        this.recyclerFilter = recyclerFilter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
