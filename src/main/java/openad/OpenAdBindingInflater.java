/*
 * Function reference that inflates activity_open_ad with no parent and wraps its root in a
 * RootOnlyBinding. No child views are looked up, so no "missing view" error can occur.
 */
package openad;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ui.binding.RootOnlyBinding;

/** Inflates activity_open_ad, the plain screen shown behind an app-open ad. */
public final class OpenAdBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final OpenAdBindingInflater INSTANCE = new OpenAdBindingInflater();

    public OpenAdBindingInflater() {
        super(1, RootOnlyBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lui/binding/RootOnlyBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg) {
        // A ClassCastException follows if the layout's root is not a ConstraintLayout.
        return new RootOnlyBinding((ConstraintLayout) ((LayoutInflater) inflaterArg).inflate(R.layout.activity_open_ad, null, false));
    }
}
