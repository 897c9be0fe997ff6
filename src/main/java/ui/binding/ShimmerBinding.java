package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ShimmerFrameLayout mShimmerFrameLayout;

    public ShimmerBinding(RelativeLayout relativeLayout, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = relativeLayout;
        this.mShimmerFrameLayout = shimmerFrameLayout;
    }

    /**
     * The RelativeLayout is the root, so getRoot() returns it rather than the shimmer layout.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
