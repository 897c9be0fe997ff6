/*
 * Inflates the date picker dialog layout and builds its binding, exposed as a three-argument
 * function (inflater, parent, attach flag) that the dialog fragment stores as its inflater. Before
 * building the binding it checks that the picker and both date-time views exist. If one is
 * missing, it fails with the resource name of the first missing view.
 */
package ui.dialog;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import ui.binding.DatePickerBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared stateless instance, assigned by DatePickerDialogFragment's constructor.
     */
    public static final DatePickerBindingInflater INSTANCE = new DatePickerBindingInflater();

    public DatePickerBindingInflater() {
        super(3, DatePickerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lauthenticator/app/otp/authentication/fa/databinding/DialogDatePickerBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The layout is always inflated unattached. addView attaches it only when the flag is
        // true, so the same root is returned either way; with the flag true, a null parent throws.
        View root = layoutInflater.inflate(R.layout.dialog_date_picker, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Tracks the id of the first required view that is missing
        int missingId = R.id.datePicker;
        DatePicker picker = (DatePicker) ViewBindings.findChildViewById(root, R.id.datePicker);
        if (picker != null) {
            missingId = R.id.viewDateTime;
            // Only the picker is kept in the binding, while the two other views are just checked
            // for presence.
            if (ViewBindings.findChildViewById(root, R.id.viewDateTime) != null) {
                missingId = R.id.viewSetDateTime;
                if (ViewBindings.findChildViewById(root, R.id.viewSetDateTime) != null) {
                    return new DatePickerBinding((ConstraintLayout) root, picker);
                }
            }
        }
        // If the picker is present but viewDateTime is not, missingId still holds viewDateTime's
        // id, so the message names that view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
