package ui.binding;

import android.view.View;
import android.widget.DatePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a DatePicker under a ConstraintLayout root, and b() returns that root.
 */
public final class DatePickerBinding implements s2.a_2 {
    public final DatePicker picker;
    public final ConstraintLayout root;

    public DatePickerBinding(ConstraintLayout constraintLayout, DatePicker datePicker) {
        this.root = constraintLayout;
        this.picker = datePicker;
    }

    @Override
    public final View b() {
        return this.root;
    }
}
