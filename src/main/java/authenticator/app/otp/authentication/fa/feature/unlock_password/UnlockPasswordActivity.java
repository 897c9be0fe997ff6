package authenticator.app.otp.authentication.fa.feature.unlock_password;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.language.LanguageActivity;

import ui.binding.EditFormBinding;

import c9.WindowUtils;

import g4.BaseBindingActivity;

import java.util.concurrent.Executor;

import l0.ExecutorDefaults;
import l0.MainExecutorHelper;

import l9.ActivityExtensions;
import l9.ActivityUtils;

import m.AuthCallback;
import m.BiometricContext;
import m.BiometricFragment;
import m.BiometricManager;
import m.BiometricPrompt;
import m.BiometricViewModel;
import m.FaceIrisFeature;
import m.FingerprintFeature;
import m.HandlerExecutor;
import m.PromptInfo;
import m.SettingToggle;
import m.ShowPromptForAuthenticationRunnable;

import p.BackPressedUtils;
import p.CommonUtils;

import p5.UnlockAction;
import p5.UnlockEventHandler;
import p5.UnlockPasswordBindingInflater;

import pg.SynchronizedLazyImpl;

import q1.BackStackRecord;
import q1.FragmentManager;

import qg.Intrinsics;

import r.Closer;

/**
 * Unlock screen. It offers a biometric prompt when the touchId toggle is on, and routes the unlock
 * button to finish, language selection or the next step.
 */
public final class UnlockPasswordActivity extends BaseBindingActivity {
    public static final int DEFAULT_STATE = 0;
    public final SynchronizedLazyImpl lazyFlag;

    @Override
    public final void setupUi() {
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(ActivityUtils.getColor(this, R.color.white));
            window.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.enableEdgeToEdge(this);
            WindowUtils.setLightStatusBar(window);
        }
        Object isEnabled = ((SettingToggle) getViewModel().touchId).get();
        Intrinsics.checkNotNullExpressionValue(isEnabled, "get(...)");
        // Results 0, 1, 11 and 12 all clear the toggle, but only 0 starts the prompt. Any other
        // result leaves the toggle as it is and shows no prompt.
        if ((Boolean) isEnabled) {
            BiometricManager biometricManager = new BiometricManager(new BiometricContext(this, 0));
            switch (biometricManager.canAuthenticate(32783)) {
                case 0:
                    ((SettingToggle) getViewModel().touchId).set(Boolean.FALSE);
                    startBiometricAuth();
                    break;
                case 1:
                case 11:
                case 12:
                    ((SettingToggle) getViewModel().touchId).set(Boolean.FALSE);
                    break;
                default:
                    break;
            }
        }
        // Back press and the unlock button both go through UnlockEventHandler, with ids 0 and 1.
        BackPressedUtils.addCallback(getOnBackPressedDispatcher(), this, new UnlockEventHandler(this, 0));

        TextView viewClicksUnlock = ((EditFormBinding) getBinding()).unlock;
        Intrinsics.checkNotNullExpressionValue(viewClicksUnlock, "unlock");
        Closer.setOnClick(viewClicksUnlock, 0L, false, new UnlockEventHandler(this, 1), 7);
    }

    public final void startBiometricAuth() {
        Object lock = ExecutorDefaults.lock;
        int i = Build.VERSION.SDK_INT;
        Executor executor;
        // Both branches run callbacks on the main thread: the platform main executor from API 28,
        // otherwise a Handler on the main looper.
        if (i >= 28) {
            executor = MainExecutorHelper.getMainExecutor(this);
        } else {
            executor = new HandlerExecutor(2, new Handler(getMainLooper()));
        }
        Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
        BiometricPrompt biometricAuthenticator = new BiometricPrompt(this, executor, new AuthCallback(1, this));
        PromptInfo builder = new PromptInfo();
        builder.title = getString(R.string.biometric_authentication);
        builder.subtitle = getString(R.string.use_face_id_or_fingerprint_to_authenticate);
        builder.negativeText = getString(R.string.cancel);
        // An empty title or negative-button text throws IllegalArgumentException before any
        // fragment work.
        if (TextUtils.isEmpty(builder.title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        if (!CommonUtils.isCombinationSupported(0)) {
            throw new IllegalArgumentException("Authenticator combination is unsupported on API " + i + ": " + String.valueOf(0));
        }
        if (!TextUtils.isEmpty(builder.negativeText)) {
            TextUtils.isEmpty(builder.negativeText);
            PromptInfo promptInfo = new PromptInfo(builder.title, builder.subtitle, null, builder.negativeText, true, false, 0);
            FragmentManager fm = (FragmentManager) biometricAuthenticator.clientFragmentManager;
            // A missing fragment manager, or a call after state was saved, only logs. No prompt
            // appears and no exception reaches the caller.
            if (fm == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            } else if (fm.isStateSaved()) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            } else {
                // An existing fragment is reused by tag so repeated calls never stack two prompts.
                // A new one is committed and executed immediately so its view model exists before
                // the fields below are set.
                BiometricFragment biometricFragment = (BiometricFragment) ((FragmentManager) biometricAuthenticator.clientFragmentManager).findFragmentByTag("androidx.biometric.BiometricFragment");
                if (biometricFragment == null) {
                    boolean z = biometricAuthenticator.hostedInActivity;
                    BiometricFragment biometricFragment2 = new BiometricFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("host_activity", z);
                    biometricFragment2.setArguments(bundle);
                    FragmentManager fm2 = (FragmentManager) biometricAuthenticator.clientFragmentManager;
                    BackStackRecord transaction = new BackStackRecord(fm2);
                    transaction.doAddOp(0, biometricFragment2, "androidx.biometric.BiometricFragment", 1);
                    transaction.commitInternal(true);
                    FragmentManager fm3 = (FragmentManager) biometricAuthenticator.clientFragmentManager;
                    fm3.execPendingActions(true);
                    fm3.forcePostponedTransactions();
                    biometricFragment = biometricFragment2;
                }
                // The crypto object is cleared, so the prompt authenticates without binding to a
                // key.
                biometricFragment.viewModel.promptInfo = promptInfo;
                biometricFragment.viewModel.cryptoObject = null;
                String negativeTextOverride = null;
                if (biometricFragment.isManagingDeviceCredentialButton()) {
                    negativeTextOverride = biometricFragment.getString(R.string.confirm_device_credential_password);
                }
                biometricFragment.viewModel.negativeButtonTextOverride = negativeTextOverride;
                Context context = biometricFragment.getContext();
                // Android 10 without any biometric sensor, or credential fallback unavailable, needs the keyguard.
                boolean keyguardNeeded = false;
                // On API 29 the keyguard is used when none of fingerprint, face or iris is
                // present. Fragment arguments, when set, override the package-manager feature
                // checks.
                if (i == 29) {
                    Context context1 = biometricFragment.getContext();
                    if (!biometricFragment.mArguments.getBoolean("has_fingerprint",
                            context1 != null && context1.getPackageManager() != null
                                    && FingerprintFeature.hasSystemFeatureFingerprint(context1.getPackageManager()))) {
                        Context context2 = biometricFragment.getContext();
                        if (!biometricFragment.mArguments.getBoolean("has_face",
                                i >= 29 && context2 != null && context2.getPackageManager() != null
                                        && FaceIrisFeature.hasSystemFeatureFace(context2.getPackageManager()))) {
                            Context context3 = biometricFragment.getContext();
                            if (!biometricFragment.mArguments.getBoolean("has_iris",
                                    i >= 29 && context3 != null && context3.getPackageManager() != null
                                            && FaceIrisFeature.hasSystemFeatureIris(context3.getPackageManager()))) {
                                keyguardNeeded = true;
                            }
                        }
                    }
                }
                // The keyguard is also used when the fragment manages the credential button and
                // canAuthenticate(255) reports anything but 0.
                if (!keyguardNeeded && biometricFragment.isManagingDeviceCredentialButton()
                        && new BiometricManager(new BiometricContext(context, 0)).canAuthenticate(255) != 0) {
                    keyguardNeeded = true;
                }
                BiometricViewModel viewModel = biometricFragment.viewModel;
                if (keyguardNeeded) {
                    // awaitingResult is set before launching the credential screen so its result
                    // is matched to this request.
                    viewModel.awaitingResult = true;
                    biometricFragment.launchConfirmCredentialActivity();
                } else if (viewModel.delayingPrompt) {
                    // When the prompt is being delayed, it is shown 600 ms later instead of
                    // immediately.
                    biometricFragment.handler.postDelayed(new ShowPromptForAuthenticationRunnable(biometricFragment), 600L);
                } else {
                    biometricFragment.showPromptForAuthentication();
                }
            }
        } else {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
    }

    public UnlockPasswordActivity() {
        super(29, UnlockPasswordBindingInflater.INSTANCE);
        this.lazyFlag = new SynchronizedLazyImpl(new UnlockAction(this, 0));
    }

    public final void onUnlockClicked() {
        // A true lazyFlag closes this screen and returns to the caller. Otherwise the user goes to
        // language selection first, or continues when a language is already chosen.
        if ((Boolean) this.lazyFlag.getValue()) {
            finish();
        } else if (!(Boolean) ((SettingToggle) getViewModel().languageSelected).get()) {
            UnlockAction action = new UnlockAction(this, 1);
            // LanguageActivity is started before the follow-up action runs.
            startActivity(new Intent(this, LanguageActivity.class));
            action.invoke();
        } else {
            ActivityExtensions.continueWith(this, new UnlockAction(this, 2));
        }
    }
}
