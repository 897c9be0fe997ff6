package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a ConstraintLayout root and a title TextView, and b() returns the root.
 */
public final class TitleOnlyBinding implements s2.a_2 {
    public final ConstraintLayout root;
    public final TextView title;

    public TitleOnlyBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.title = textView;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
