/*
 * Shows a date picker in a dialog that spans the full width over a transparent background.
 * onCreateView inflates the layout through the stored inflater and keeps the binding.
 * onViewCreated then reads that binding, caps selectable dates at the current moment unless
 * maxDateSet is true, and attaches a DateChangeListener that reports the chosen date to
 * dateChangeListener and closes the dialog. getBinding therefore throws if called before
 * onCreateView.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.DatePickerBinding;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public final class DatePickerDialogFragment extends DialogFragment {
    public static final int DEFAULT_TAG = 0;
    public final Function3 bindingInflater;
    /**
     * Optional callback that receives the formatted date text; DateChangeListener checks it for
     * null before calling it.
     */
    public Function1 dateChangeListener;
    public ViewBinding binding;
    /**
     * Starts false, which caps the picker at the current time; when true, onViewCreated leaves the
     * maximum date untouched.
     */
    public boolean maxDateSet;

    public DatePickerDialogFragment() {
        DatePickerBindingInflater instance = DatePickerBindingInflater.INSTANCE;
        this.bindingInflater = instance;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Attach is passed as false so the fragment machinery, not the inflater, places the root
        // in the container.
        ViewBinding viewBinding = (ViewBinding) this.bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        Intrinsics.checkNotNullParameter(viewBinding, "<set-?>");
        this.binding = viewBinding;
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that
                // fits the content; the dialog's window is looked up here in onStart.
                window.setLayout(-1, -2);
                window.setBackgroundDrawableResource(R.color.trans);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (!this.maxDateSet) {
            // The current time is captured once, so any date after the moment the view was created
            // stays unselectable.
            long now = Calendar.getInstance().getTimeInMillis();
            ((DatePickerBinding) this.getBinding()).picker.setMaxDate(now);
        }
        DatePickerBinding datePickerBinding = (DatePickerBinding) this.getBinding();
        // init is given the picker's current date, so the shown date stays the same and only the
        // listener is added.
        int year = ((DatePickerBinding) this.getBinding()).picker.getYear();
        int month = ((DatePickerBinding) this.getBinding()).picker.getMonth();
        int dayOfMonth = ((DatePickerBinding) this.getBinding()).picker.getDayOfMonth();
        DateChangeListener dateChangeListener = new DateChangeListener(this);
        datePickerBinding.picker.init(year, month, dayOfMonth, dateChangeListener);
    }

    /**
     * Throws if called before onCreateView has assigned binding.
     */
    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return viewBinding;
    }
}
