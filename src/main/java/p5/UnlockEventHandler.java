package p5;

import android.widget.EditText;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.unlock_password.UnlockPasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.EditFormBinding;

/**
 * The unlock screen's two callbacks: 0 system back, 1 the unlock button, which checks the typed
 * passcode against the stored one.
 */
public final class UnlockEventHandler extends Lambda implements Function1 {
    public final UnlockPasswordActivity activity;
    public final int id;

    public UnlockEventHandler(UnlockPasswordActivity activity, int id) {
        super(1);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        UnlockPasswordActivity activity = this.activity;
        if (this.id == 0) {
            // Back leaves the app rather than the lock, so the covered screen is never revealed.
            activity.finishAffinity();
            return Unit.INSTANCE;
        }
        EditText input = ((EditFormBinding) activity.getBinding()).input;
        String typed = input.getText().toString().trim();
        String stored = activity.getPrefs().password.get();
        if (typed.length() > 0 && typed.equals(stored)) {
            activity.onUnlockClicked();
        } else {
            // A wrong passcode is refused: the field is cleared and the screen stays.
            input.setText("");
            input.setError(activity.getString(R.string.wrong_passcode));
        }
        return Unit.INSTANCE;
    }
}
