/*
 * Gives typed access to a main-screen layout: a container and a footer, a floating action button,
 * a recycler, a title, a switch and two plain views, all under a ConstraintLayout root that
 * getRoot returns.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.suke.widget.SwitchButton;

public final class MainScreenBinding implements ViewBinding {
    public final LinearLayout container;
    public final View divider;
    public final LinearLayout footer;
    public final FloatingActionButton fab;
    public final RecyclerView recycler;
    public final View separator;
    public final SwitchButton switchButton;
    public final ConstraintLayout root;
    public final TextView title;

    /**
     * The order is root, container, fab, divider, recycler, title, switchButton, separator,
     * footer. The two LinearLayouts (second and last) and the two Views (fourth and eighth) are
     * matched only by position, so a swap compiles but mislabels them.
     */
    public MainScreenBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, FloatingActionButton floatingActionButton, View view, RecyclerView recyclerView, TextView textView, SwitchButton switchButton2, View view2, LinearLayout linearLayout2) {
        this.root = constraintLayout;
        this.container = linearLayout;
        this.fab = floatingActionButton;
        this.divider = view;
        this.recycler = recyclerView;
        this.title = textView;
        this.switchButton = switchButton2;
        this.separator = view2;
        this.footer = linearLayout2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
