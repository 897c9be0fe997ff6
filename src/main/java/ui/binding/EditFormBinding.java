package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EditFormBinding implements ViewBinding {
    public final EditText input;
    public final TextView unlock;
    public final ConstraintLayout root;

    /**
     * Argument order is root, input, unlock, which differs from the field order. getRoot() returns the
     * root.
     */
    public EditFormBinding(ConstraintLayout constraintLayout, EditText editText, TextView textView) {
        this.root = constraintLayout;
        this.input = editText;
        this.unlock = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
