/*
 * Gives typed access to a form layout: a title, a subtitle, start and end text inputs and a
 * LinearLayout container, all under a ConstraintLayout root that getRoot returns.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailFormBinding implements ViewBinding {
    public final LinearLayout container;
    public final EditText endInput;
    public final EditText startInput;
    public final ConstraintLayout root;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The order is root, container, titleView, subtitleView, startInput, endInput. The two
     * TextViews and the two EditTexts are matched only by position, so swapping either pair
     * compiles but mislabels them.
     */
    public DetailFormBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2, EditText editText, EditText editText2) {
        this.root = constraintLayout;
        this.container = linearLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.startInput = editText;
        this.endInput = editText2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
