/*
 * Builds the rescan screen's binding as a Kotlin function reference to
 * ActivityRescanBinding.inflate. It inflates the layout, then finds back, textInfo and viewRescan
 * in turn, and fails with the id of the first one missing.
 */
package app.rescan.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ActivityRescanBinding;

/**
 * inflate(LayoutInflater) for activity_rescan, as RescanActivity's binding inflater.
 */
public final class RescanBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final RescanBindingInflater INSTANCE = new RescanBindingInflater();

    public RescanBindingInflater() {
        // Passes arity 1 plus the owner class, name and JVM signature of the referenced function;
        // these identify the reference, while invoke does the work.
        super(1, ActivityRescanBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lui/binding/ActivityRescanBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        // A null inflater throws here, before anything is inflated.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View v = inflater.inflate(R.layout.activity_rescan, null, false);
        // id is advanced before each lookup, so after a failed lookup it names the missing view:
        // if back exists but textInfo does not, the message names textInfo.
        int id = R.id.back;
        View back = ViewBindings.findChildViewById(v, R.id.back);
        if (back != null) {
            id = R.id.textInfo;
            TextView textInfo = ViewBindings.findChildViewById(v, R.id.textInfo);
            if (textInfo != null) {
                id = R.id.viewRescan;
                View viewRescan = ViewBindings.findChildViewById(v, R.id.viewRescan);
                if (viewRescan != null) {
                    return new ActivityRescanBinding((LinearLayout) v, back, textInfo, viewRescan);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
