package app.rescan.ui;

import authenticator.app.otp.authentication.fa.feature.rescan.RescanActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * RescanActivity's actions by id: 0 system back, 1 the back view, 2 the rescan view. Each closes the
 * screen, which returns to the scanner; the scanner resumes scanning in onResume.
 */
public final class RescanActions extends Lambda implements Function1 {
    public final RescanActivity activity;
    public final int id;

    public RescanActions(RescanActivity activity, int id) {
        super(1);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
