/*
 * Shows the open-app ad screen. setupViews applies edge-to-edge with a light status bar and clears
 * App.instance.enabled. It then launches loadOpenAd on the IO dispatcher and registers a back
 * handler through BottomSheetUtils. onDestroy sets the flag back to true, so the flag stays false
 * only while this activity lives.
 */
package authenticator.app.otp.authentication.fa.feature.open_ad;

import android.view.Window;

import androidx.lifecycle.LifecycleOwnerKt;

import authenticator.app.otp.authentication.fa.common.App;

import base.BaseBindingActivity;

import app.lambda.CallbackLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import openad.OpenAdBindingInflater;
import openad.OpenAdContinuationKt;

import screen.WindowUtils;

import util.BottomSheetUtils;

public final class OpenAdActivity extends BaseBindingActivity {
    public OpenAdActivity() {
        super(21, OpenAdBindingInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        WindowUtils.applyEdgeToEdge(this);
        // Or-ing keeps the flags set by applyEdgeToEdge. Assigning would clear them.
        Window window = getWindow();
        // 8192 = SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 8192);
        App app = App.instance;
        // Paired with the reset in onDestroy, and with IAPActivity's onDestroy, which also sets it
        // to true.
        app.enabled = false;
        // OpenAdContinuation starts on the IO dispatcher inside this activity's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> OpenAdContinuationKt.loadOpenAd(this, continuation));

        // Back presses go to CallbackLambda 9, bound to this activity and registered against its
        // lifecycle owner.
        BottomSheetUtils.show(getOnBackPressedDispatcher(), getLifecycleOwner(), new CallbackLambda(9, this));
    }


    @Override
    public final void onDestroy() {
        App app = App.instance;
        app.enabled = true;
        super.onDestroy();
    }

    public static final int DEFAULT_STATE = 0;
}
