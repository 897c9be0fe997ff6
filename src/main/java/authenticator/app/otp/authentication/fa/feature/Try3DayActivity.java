/*
 * An activity on BaseBindingActivity whose initViews prepares the window and system bars through
 * c9.WindowUtils, scales the bound title to 1.1 over 600 ms with an end callback, and then
 * launches the Try3DayCoroutineKt routine for this activity.
 */
package authenticator.app.otp.authentication.fa.feature;

import tasks.EndActionCallback;

import databinding.ActivityTry3dayBinding;

import base.BaseBindingActivity;
import base.Try3DayBindingInflater;
import base.Try3DayCoroutineKt;

import c9.WindowUtils;

public final class Try3DayActivity extends BaseBindingActivity {
    public Try3DayActivity() {
        super(0, Try3DayBindingInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
        WindowUtils.enableEdgeToEdge(this);
        WindowUtils.prepareWindow(this);
        WindowUtils.prepareSystemBars(this);

        ActivityTry3dayBinding binding = (ActivityTry3dayBinding) getBinding();

        // animate() starts on its own without a start() call, and the EndActionCallback tagged 12
        // runs only after the 600 ms scale ends, while launchTry3Day on the next statement runs at
        // once.
        binding.title.animate()
                .scaleX(1.1f).scaleY(1.1f)
                .setDuration(600L)
                .withEndAction(new EndActionCallback(12, this));

        Try3DayCoroutineKt.launchTry3Day(this);
    }
}
