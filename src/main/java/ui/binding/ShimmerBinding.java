package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding implements s2.a_2 {
    public final RelativeLayout container;
    public final ShimmerFrameLayout shimmer;

    public ShimmerBinding(RelativeLayout relativeLayout, ShimmerFrameLayout shimmerFrameLayout) {
        this.container = relativeLayout;
        this.shimmer = shimmerFrameLayout;
    }

    /**
     * The RelativeLayout is the root, so b() returns it rather than the shimmer layout.
     */
    @Override
    public final View b() {
        return this.container;
    }
}
