package authenticator.app.otp.authentication.fa.feature.open_ad;

import ads.AdsManager;

import android.view.Window;

import androidx.lifecycle.p_2;

import authenticator.app.otp.authentication.fa.common.App;

import base.BaseBindingActivity;

import app.lambda.CallbackLambda;

import com.google.android.gms.internal.measurement.v4_2;

import app.coroutines.job.MainDispatcher;

import extensions.ActivityExtensions;

import loaders.IoDispatcher;

import openad.OpenAdBindingInflater;
import openad.OpenAdContinuation;

import scheduling.DefaultDispatcher;

import screen.WindowUtils;

import support.BottomSheetUtils;

/**
 * Full-screen host shown while an app-open ad is handled.
 */
public final class OpenAdActivity extends BaseBindingActivity {
    public OpenAdActivity() {
        super(21, OpenAdBindingInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        WindowUtils.setupFullscreen(this);
        // Or-ing keeps the flags set by setupFullscreen. Assigning would clear them.
        Window window = getWindow();
        // 8192 = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 8192);
        App app = App.instance;
        // Ads stay off while this screen is up. onDestroy turns them back on, so the two calls
        // must stay paired.
        AdsManager.getInstance().enabled = false;
        p_2 lifecycleScope = ActivityExtensions.getLifecycleScope(this);
        DefaultDispatcher defaultDispatcher = MainDispatcher.DEFAULT;
        // OpenAdContinuation runs on IoDispatcher inside this activity's lifecycle scope.
        v4_2.k(lifecycleScope, IoDispatcher.DISPATCHER, new OpenAdContinuation(this, null), 2);

        BottomSheetUtils.observe(getLifecycleOwner(), this, new CallbackLambda(9, this));
    }


    @Override
    public final void onDestroy() {
        App app = App.instance;
        AdsManager.getInstance().enabled = true;
        super.onDestroy();
    }

    public static final int DEFAULT_STATE = 0;
}
