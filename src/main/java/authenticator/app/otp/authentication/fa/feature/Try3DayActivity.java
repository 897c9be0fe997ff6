package authenticator.app.otp.authentication.fa.feature;

import tasks.EndActionCallback;

import databinding.ActivityTry3dayBinding;

import com.google.android.gms.internal.measurement.v4_2;

import base.BaseBindingActivity;
import base.Try3DayBindingInflater;
import base.Try3DayCoroutine;

import display.WindowHelper;

import lifecycle.ActivityExtensions;

public final class Try3DayActivity extends BaseBindingActivity {
    public Try3DayActivity() {
        super(0, Try3DayBindingInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
        // Window and bar setup run before the binding is read and before the title animation
        // starts.
        WindowHelper.setupWindow(this);
        WindowHelper.setStatusBar(this);
        WindowHelper.setNavigationBar(this);

        ActivityTry3dayBinding binding = (ActivityTry3dayBinding) getBinding();

        binding.title.animate()
                .scaleX(1.1f).scaleY(1.1f)
                .setDuration(600L)
                .withEndAction(new EndActionCallback(12, this));

        v4_2.k(ActivityExtensions.lifecycleScope(this), null, new Try3DayCoroutine(this, null), 3);
    }
}
