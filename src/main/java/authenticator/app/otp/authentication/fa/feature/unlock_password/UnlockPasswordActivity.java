/*
 * Unlock screen that, when the stored touch-ID preference is on, checks what BiometricManager
 * reports and either shows a biometric prompt or turns the preference off. Back presses go to
 * UnlockEventHandler code 0 and the unlock control to code 1. onUnlockClicked picks one of three
 * exits: it finishes when the lazily computed flag is true, otherwise opens the language screen
 * when no language is chosen yet, or else hands over to ActivityExtensions.continueWith.
 */
package authenticator.app.otp.authentication.fa.feature.unlock_password;

import android.content.Intent;
import android.graphics.Color;
import android.view.Window;
import android.widget.TextView;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.language.LanguageActivity;

import ui.binding.EditFormBinding;

import c9.WindowUtils;

import base.BaseBindingActivity;

import java.util.concurrent.Executor;

import app.util.ActivityExtensions;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import p5.AuthCallback;

import p.BackPressedUtils;

import p5.UnlockAction;
import p5.UnlockEventHandler;
import p5.UnlockPasswordBindingInflater;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import clicks.Closer;

public final class UnlockPasswordActivity extends BaseBindingActivity {
    public static final int DEFAULT_STATE = 0;
    public final Lazy lazyFlag;

    @Override
    public final void setupUi() {
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.enableEdgeToEdge(this);
            WindowUtils.prepareSystemBars(this);
        }
        // A null preference value makes this check throw NullPointerException before the Boolean
        // cast.
        Object isEnabled = getPrefs().touchId.get();
        Intrinsics.checkNotNullExpressionValue(isEnabled, "get(...)");
        // Results 1, 11 and 12 clear the toggle; 0 starts the prompt and keeps it. Any other
        // result leaves the toggle as it is and shows no prompt.
        if ((Boolean) isEnabled) {
            BiometricManager biometricManager = BiometricManager.from(this);
            switch (biometricManager.canAuthenticate(32783)) {
                case 0:
                    startBiometricAuth();
                    break;
                case 1:
                case 11:
                case 12:
                    getPrefs().touchId.set(Boolean.FALSE);
                    break;
                default:
                    break;
            }
        }
        BackPressedUtils.addCallback(getOnBackPressedDispatcher(), this, new UnlockEventHandler(this, 0));

        TextView viewClicksUnlock = ((EditFormBinding) getBinding()).unlock;
        Intrinsics.checkNotNullExpressionValue(viewClicksUnlock, "unlock");
        Closer.setOnClick(viewClicksUnlock, 0L, false, new UnlockEventHandler(this, 1), 7);
    }

    public final void startBiometricAuth() {
        // Callbacks run on the main thread.
        Executor executor = ContextCompat.getMainExecutor(this);
        Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
        // AuthCallback code 1 receives the prompt's outcome, delivered through the main-thread
        // executor.
        BiometricPrompt biometricAuthenticator = new BiometricPrompt(this, executor, new AuthCallback(1, this));
        // An empty title or negative-button text throws IllegalArgumentException in build().
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_authentication))
                .setSubtitle(getString(R.string.use_face_id_or_fingerprint_to_authenticate))
                .setNegativeButtonText(getString(R.string.cancel))
                .build();
        // The prompt authenticates without a crypto object. A call after state was saved only
        // logs inside the library; no prompt appears and no exception reaches the caller.
        biometricAuthenticator.authenticate(promptInfo);
    }

    public UnlockPasswordActivity() {
        super(29, UnlockPasswordBindingInflater.INSTANCE);
        // The lazy is created here but not evaluated; UnlockAction code 0 runs only on the first
        // read in onUnlockClicked, and its result is cached for later clicks.
        this.lazyFlag = LazyKt.lazy(new UnlockAction(this, 0));
    }

    public final void onUnlockClicked() {
        // The lazy value is cast to Boolean, so UnlockAction code 0 must yield a Boolean or this
        // line throws ClassCastException.
        if ((Boolean) this.lazyFlag.getValue()) {
            finish();
        } else if (!getPrefs().languageSelected.get()) {
            // startActivity only queues the launch, so UnlockAction code 1 runs right after it,
            // while this activity is still in front.
            UnlockAction action = new UnlockAction(this, 1);
            startActivity(new Intent(this, LanguageActivity.class));
            action.invoke();
        } else {
            ActivityExtensions.continueWith(this, new UnlockAction(this, 2));
        }
    }
}
