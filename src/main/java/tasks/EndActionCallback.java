package tasks;

import authenticator.app.otp.authentication.fa.feature.Try3DayActivity;

import databinding.ActivityTry3dayBinding;

/**
 * End action of the trial screen's title animation (kind 12): the title scales back to its size,
 * completing the pulse.
 */
public final class EndActionCallback implements Runnable {
    public final int kind;
    public final Try3DayActivity activity;

    public EndActionCallback(int kind, Try3DayActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((ActivityTry3dayBinding) this.activity.getBinding()).title.animate().scaleX(1.0f).scaleY(1.0f).setDuration(600L);
    }
}
