/*
 * Reacts to a date change in the dialog's DatePicker. It formats the date as day-month-year text,
 * passes that text to the fragment's optional callback, and then dismisses the dialog.
 */
package ui.dialog;

import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateChangeListener implements DatePicker.OnDateChangedListener {
    public final DatePickerDialogFragment fragment;

    public DateChangeListener(DatePickerDialogFragment datePickerDialogFragment) {
        this.fragment = datePickerDialogFragment;
    }

    @Override
    public final void onDateChanged(DatePicker picker, int year, int month, int dayOfMonth) {
        int defaultTag = DatePickerDialogFragment.DEFAULT_TAG;
        DatePickerDialogFragment datePickerDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(datePickerDialogFragment, "this$0");
        Calendar instance = Calendar.getInstance();
        // Month is zero-based for both DatePicker and Calendar, so day 7 of month 0 formats as
        // 07-01 followed by the four-digit year.
        instance.set(year, month, dayOfMonth);
        String format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(instance.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        Function1 function1 = datePickerDialogFragment.dateChangeListener;
        // With no callback set, the dialog still dismisses.
        if (function1 != null) {
            function1.invoke(format);
        }
        datePickerDialogFragment.dismiss();
    }
}
