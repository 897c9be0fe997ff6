package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a ConstraintLayout root and a title TextView, and getRoot() returns the root.
 */
public final class TitleOnlyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;

    public TitleOnlyBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.root = constraintLayout;
        this.title = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
