/*
 * Holds typed references to the views of one guide step, set once by the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** One step of a guide: its number, title, description and picture. */
public final class SheetItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView stt;
    public final TextView title;
    public final TextView desc;
    /**
     * layout is a second ConstraintLayout distinct from root. Changes to one's visibility or
     * padding leave the other unchanged.
     */
    public final ConstraintLayout layout;
    public final AppCompatImageView preview;

    /**
     * stt, title and desc are all TextView, so swapping them compiles but shows text in the wrong
     * place.
     */
    public SheetItemBinding(ConstraintLayout root, TextView stt, TextView title, TextView desc, ConstraintLayout layout,
            AppCompatImageView preview) {
        this.root = root;
        this.stt = stt;
        this.title = title;
        this.desc = desc;
        this.layout = layout;
        this.preview = preview;
    }

    /**
     * Returns View, not ConstraintLayout. Read the root field when layout methods are needed.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
