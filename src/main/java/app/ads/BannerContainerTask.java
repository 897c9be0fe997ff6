package app.ads;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One task type covers two container actions, chosen by kind at construction and fixed afterwards.
 */
public final class BannerContainerTask extends Lambda implements Function0 {
    // 0 clears the container, any other value makes it visible
    public final int kind;
    public final ViewGroup container;

    public BannerContainerTask(ViewGroup viewGroup, int i) {
        super(0);
        this.kind = i;
        this.container = viewGroup;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.container.removeAllViews();
                break;
            default:
                // Every nonzero kind shows the container instead of clearing it.
                this.container.setVisibility(View.VISIBLE);
                break;
        }
        return Unit.INSTANCE;
    }
}
