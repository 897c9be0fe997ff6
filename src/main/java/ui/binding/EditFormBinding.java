package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditFormBinding implements s2.a_2 {
    public final EditText input;
    public final TextView label;
    public final ConstraintLayout root;

    /**
     * Argument order is root, input, label, which differs from the field order. b() returns the
     * root.
     */
    public EditFormBinding(ConstraintLayout constraintLayout, EditText editText, TextView textView) {
        this.root = constraintLayout;
        this.input = editText;
        this.label = textView;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
