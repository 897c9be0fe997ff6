/*
 * Turns a LayoutInflater into the trial screen's binding. It acts as a Kotlin function reference
 * that a screen can hand to BaseBindingActivity as its inflater.
 */
package base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import authenticator.app.otp.authentication.fa.R;

import databinding.ActivityTry3dayBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Inflates activity_try3day into ActivityTry3dayBinding. */
public final class Try3DayBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance; the class holds no state.
     */
    public static final Try3DayBindingInflater INSTANCE = new Try3DayBindingInflater();

    public Try3DayBindingInflater() {
        // These are the function-reference details: arity 1, the owning class, the name and the
        // JVM signature of ActivityTry3dayBinding.inflate.
        super(1, ActivityTry3dayBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Ldatabinding/ActivityTry3dayBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with no parent and without attaching, so the caller sets the root as the
        // content view; the cast below requires the layout's root to be a ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_try3day, null, false);
        TextView title = ViewBindings.findChildViewById(root, R.id.title);
        // A layout without the title id fails at once instead of returning a binding with a null
        // view.
        if (title == null) {
            throw new NullPointerException("Missing required view in activity_try3day");
        }
        return new ActivityTry3dayBinding((ConstraintLayout) root, title);
    }
}
