/*
 * Wraps the inflation of activity_splash as a one-argument function object. Callers that take a
 * function from LayoutInflater to a binding can use the shared INSTANCE.
 */
package app.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ui.binding.CardSummaryBinding;

/** Inflates activity_splash into the CardSummaryBinding Splash reads its progress view from. */
public final class SplashBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SplashBindingInflater INSTANCE = new SplashBindingInflater();

    public SplashBindingInflater() {
        // Passes arity 1 and the referenced inflate method's owner, name and signature to the
        // function-reference base class.
        super(1, CardSummaryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lui/binding/CardSummaryBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg) {
        // Inflates with no parent and without attaching, so the caller decides where the root view
        // goes.
        View view = ((LayoutInflater) inflaterArg).inflate(R.layout.activity_splash, null, false);
        LinearLayout progress = ViewBindings.findChildViewById(view, R.id.viewProgressAds);
        // A layout lacking viewProgressAds fails at once, naming the missing resource, instead of
        // returning a binding that holds a null progress view.
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.viewProgressAds));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new CardSummaryBinding((ConstraintLayout) view, progress);
    }
}
