package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.DatePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a DatePicker under a ConstraintLayout root, and getRoot() returns that root.
 */
public final class DatePickerBinding implements ViewBinding {
    public final DatePicker picker;
    public final ConstraintLayout root;

    public DatePickerBinding(ConstraintLayout constraintLayout, DatePicker datePicker) {
        this.root = constraintLayout;
        this.picker = datePicker;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
