/*
 * Builds OnboardingBinding from activity_onboard. It inflates the layout without a parent, then
 * looks up the view pager, the back card and the next card in that order, each only if the
 * previous lookup succeeded. The variable id always holds the view being sought, so the exception
 * names the first missing one.
 */
package onboard;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import authenticator.app.otp.authentication.fa.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ui.binding.OnboardingBinding;

/** Inflates activity_onboard into OnboardingBinding. */
public final class OnboardingBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final OnboardingBindingInflater INSTANCE = new OnboardingBindingInflater();

    public OnboardingBindingInflater() {
        super(1, OnboardingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lui/binding/OnboardingBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg) {
        View view = ((LayoutInflater) inflaterArg).inflate(R.layout.activity_onboard, null, false);
        // id is set before each lookup, so a failed lookup leaves it naming that view; e.g. with
        // cardBack absent, the message names R.id.cardBack.
        int id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
        if (viewPager != null) {
            id = R.id.cardBack;
            CardView cardBack = ViewBindings.findChildViewById(view, id);
            if (cardBack != null) {
                id = R.id.cardNext;
                CardView cardNext = ViewBindings.findChildViewById(view, id);
                if (cardNext != null) {
                    // Reached only when all three views exist; the root must be a
                    // ConstraintLayout.
                    return new OnboardingBinding((ConstraintLayout) view, viewPager, cardBack, cardNext);
                }
            }
        }
        // Reached when any of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
