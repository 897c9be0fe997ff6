/*
 * Kotlin one-argument callback for the step guide screen. Whatever argument invoke receives and
 * whatever kind it was built with, it calls finish on the activity and returns Unit.
 */
package stepguide;

import authenticator.app.otp.authentication.fa.feature.guide.step_guide.StepGuideActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Step screen's back actions: 0 system back, 1 the back button; both close the screen. */
public final class StepGuideActivityHandler extends Lambda implements Function1 {
    public final StepGuideActivity activity;
    public final int kind;

    public StepGuideActivityHandler(StepGuideActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
