/*
 * Builds the view binding for activity_manually. It inflates the layout without a parent, looks up
 * fifteen required child views by id and wraps them with the root in a ManuallyBinding. As a
 * Kotlin function reference, INSTANCE can be passed wherever a (LayoutInflater) -> binding
 * function is expected.
 */
package manual;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ManuallyBinding;

/**
 * inflate(LayoutInflater) for activity_manually, the form of ManuallyActivity and
 * DetailAccountActivity (also named DetailAccountInflater).
 */
public final class ManuallyBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ManuallyBindingInflater INSTANCE = new ManuallyBindingInflater();

    public ManuallyBindingInflater() {
        // Arity 1, owner class, name and JVM signature describe the referenced
        // ManuallyBinding.inflate; invoke below does the actual work.
        super(1, ManuallyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lui/binding/ManuallyBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // A null parent with attachToRoot false leaves the returned root unattached, for the
        // caller to place.
        View v = inflater.inflate(R.layout.activity_manually, null, false);
        // Index order here must match the constructor call below, e.g. index 7 is edtUrl, cast to
        // EditText.
        int[] ids = {R.id.back, R.id.title, R.id.save, R.id.viewService, R.id.imgIcon, R.id.txtService, R.id.txtMode, R.id.edtUrl, R.id.copyLink, R.id.editAccount, R.id.copyAccount, R.id.editKey, R.id.copyKey, R.id.editBackupCodes, R.id.copyBackupCodes};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(v, ids[i]);
            if (views[i] == null) {
                // The first id not found stops the loop, and the message gives that id's resource
                // name.
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(ids[i])));
            }
        }
        // The root must be a LinearLayout; indices 8, 10, 12 and 14 (the copy views) are passed as
        // plain View.
        return new ManuallyBinding((LinearLayout) v, (AppCompatImageView) views[0], (TextView) views[1], (TextView) views[2], (ConstraintLayout) views[3], (AppCompatImageView) views[4], (TextView) views[5], (TextView) views[6], (EditText) views[7], views[8], (EditText) views[9], views[10], (EditText) views[11], views[12], (EditText) views[13], views[14]);
    }
}
