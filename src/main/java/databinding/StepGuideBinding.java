/*
 * Holds the step guide screen's views as final fields, filled once by the constructor, with
 * getRoot returning the stored ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding for layout activity_step_guide (StepGuideActivityInflater). */
public final class StepGuideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView back;
    public final TextView textTitle;
    public final TextView textName;
    public final TextView textDescription;
    public final RecyclerView recyclerView;

    /**
     * textTitle, textName and textDescription are all TextView, so they must be passed in this
     * order. A swap compiles but binds each field to the wrong view.
     */
    public StepGuideBinding(ConstraintLayout rootView, AppCompatImageView back, TextView textTitle, TextView textName,
            TextView textDescription, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.back = back;
        this.textTitle = textTitle;
        this.textName = textName;
        this.textDescription = textDescription;
        this.recyclerView = recyclerView;
    }

    /**
     * Covariant return, so no cast is needed.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
