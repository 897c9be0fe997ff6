/*
 * Carries out every action of the settings screen through one Kotlin function object, and the
 * index chosen at construction decides which branch runs. invoke is the only entry the Function1
 * contract exposes. Indexes 0 to 3 treat the argument as a Boolean and pass it to updateSwitch,
 * index 4 treats it as a back-press callback and closes the screen, and every other index treats
 * it as the clicked View and passes it to onClick. All branches reach the activity's view binding,
 * preferences and launchers through the single activity field, so each instance works on the same
 * screen it was built with.
 */
package app.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.back_up.BackupActivity;
import authenticator.app.otp.authentication.fa.feature.create_password.CreatePasswordActivity;
import authenticator.app.otp.authentication.fa.feature.language.LanguageActivity;
import authenticator.app.otp.authentication.fa.feature.recent_deleted.MibeRaActivity;
import authenticator.app.otp.authentication.fa.feature.setting.SettingActivity;

import ui.binding.ActivitySettingBinding;

import app.main.lambda.AdCallback;

import app.ads.config.SubscriptionFallback;
import app.ads.config.SupportLauncher;

import app.dialog.BaseActivity;

import androidx.appcompat.app.AlertDialog;

import com.suke.widget.SwitchButton;

import app.util.ActivityExtensions;
import app.util.ActivityUtils;

import androidx.biometric.BiometricManager;

import app.backup.drive.DialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingActionHandler extends Lambda implements Function1 {
    // selects which settings action this instance performs
    public final int index;
    /**
     * Settings screen that every branch works on; its binding, preferences and launchers are
     * fetched from it on each call, not cached here.
     */
    public final SettingActivity activity;

    /**
     * The 1 passed to the Lambda base is the function's arity, matching the single argument invoke
     * takes.
     */
    public SettingActionHandler(SettingActivity activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Copies a Boolean state onto the screen: indexes 0, 1 and 2 set the checked state of the
     * lock-password, screenshot and touch ID switches, and any other index changes the premium
     * banner instead. A null argument fails in every branch, through checkNotNull for 0 to 2 or
     * through unboxing in the default branch.
     */
    public final void updateSwitch(Boolean isOn) {
        BaseActivity baseActivity = this.activity;
        switch (this.index) {
            case 0:
                SwitchButton switchLockPassword = ((ActivitySettingBinding) baseActivity.getBinding()).switchLockPassword;
                Intrinsics.checkNotNull(isOn);
                switchLockPassword.setChecked(isOn);
                return;
            case 1:
                SwitchButton switchDisableScreenShort = ((ActivitySettingBinding) baseActivity.getBinding()).switchDisableScreenShort;
                Intrinsics.checkNotNull(isOn);
                switchDisableScreenShort.setChecked(isOn);
                return;
            case 2:
                SwitchButton switchTouchID = ((ActivitySettingBinding) baseActivity.getBinding()).switchTouchID;
                Intrinsics.checkNotNull(isOn);
                switchTouchID.setChecked(isOn.booleanValue());
                return;
            default:
                View viewPremium = ((ActivitySettingBinding) baseActivity.getBinding()).viewPremium;
                Intrinsics.checkNotNullExpressionValue(viewPremium, "viewPremium");
                // The banner is the inverse of the flag: true hides it with GONE, so no space is
                // kept for it, and false shows it with VISIBLE.
                viewPremium.setVisibility(!isOn.booleanValue() ? View.VISIBLE : View.GONE);
                return;
        }
    }

    /**
     * Runs the click action for indexes 5 to 15; any other index falls to the default branch,
     * which opens the store's subscription page. The View is only null-checked and is never read.
     */
    public final void onClick(View view) {
        switch (this.index) {
            // 5 to 8 follow SettingActivity's wiring: terms 5, privacy 6, contact 7, back row 8.
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                this.activity.getLinkLauncher().openTerms();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                this.activity.getSupportLauncher().openPrivacyPolicy();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(view, "it");
                this.activity.getSupportLauncher().contactSupport();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(view, "it");
                this.activity.finish();
                return;
            case 9:
                Intrinsics.checkNotNullParameter(view, "it");
                // Opens the premium screen with a null callback, unlike the gated rows below,
                // which pass their own AdCallback.
                ActivityExtensions.openPremium(this.activity, false, null, 7);
                return;
            case 10: {
                Intrinsics.checkNotNullParameter(view, "it");
                AdCallback event = AdCallback.RECENT_DELETED;
                Intrinsics.checkNotNullParameter(this.activity, "<this>");
                // The AdCallback is invoked only after startActivity returns, so a launch that
                // throws skips it; the same order holds for the language and backup rows.
                this.activity.startActivity(new Intent(this.activity, MibeRaActivity.class));
                event.invoke();
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(view, "it");
                AdCallback event = AdCallback.LANGUAGE;
                Intrinsics.checkNotNullParameter(this.activity, "<this>");
                this.activity.startActivity(new Intent(this.activity, LanguageActivity.class));
                event.invoke();
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(view, "it");
                int defaultState = SettingActivity.DEFAULT_STATE;
                // Lock password is gated on the upgraded flag: a user who has not upgraded is sent
                // to the premium screen tagged LOCK_PASSWORD, and no preference changes.
                if (!this.activity.getPrefs().isUpgraded.get()) {
                    ActivityExtensions.openPremium(this.activity, false, AdCallback.LOCK_PASSWORD, 3);
                    return;
                }
                // Only preferences are written from here on; the switch itself is not set in this
                // branch.
                Boolean lockPasswordEnabled = this.activity.getPrefs().isLockPassword.get();
                Intrinsics.checkNotNullExpressionValue(lockPasswordEnabled, "get(...)");
                if (!lockPasswordEnabled) {
                    CharSequence password = this.activity.getPrefs().password.get();
                    Intrinsics.checkNotNullExpressionValue(password, "get(...)");
                    if (password.length() == 0) {
                        // no password stored yet: let the user create one first
                        AdCallback createPassword = AdCallback.CREATE_PASSWORD;
                        // Started for a result with request code 1, and the lock flag stays false
                        // on this path, so this click alone never enables the lock while no
                        // password is stored.
                        this.activity.startActivityForResult(new Intent(this.activity, CreatePasswordActivity.class), 1);
                        createPassword.invoke();
                        return;
                    }
                    // A password is already stored, so the lock is turned on directly without
                    // opening the creation screen.
                    this.activity.getPrefs().isLockPassword.set(Boolean.TRUE);
                    return;
                }
                this.activity.getPrefs().isLockPassword.set(Boolean.FALSE);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(view, "it");
                int defaultState = SettingActivity.DEFAULT_STATE;
                // Flips the screenshot flag with no premium check, unlike the lock-password and
                // touch ID rows.
                this.activity.getPrefs().isDisableScreenShort.set(!this.activity.getPrefs().isDisableScreenShort.get());
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(view, "it");
                int defaultState = SettingActivity.DEFAULT_STATE;
                // Same gate as the lock-password row, but the premium screen is tagged TOUCH_ID.
                if (!this.activity.getPrefs().isUpgraded.get()) {
                    ActivityExtensions.openPremium(this.activity, false, AdCallback.TOUCH_ID, 3);
                    return;
                }
                Boolean touchIdEnabled = this.activity.getPrefs().isTouchID.get();
                Intrinsics.checkNotNullExpressionValue(touchIdEnabled, "get(...)");
                // Turning touch ID off never consults BiometricManager; turning it on requires
                // canAuthenticate to return 0, BIOMETRIC_SUCCESS.
                if (!touchIdEnabled) {
                    // 32783: strong biometric or device credential
                    int status = BiometricManager.from(this.activity).canAuthenticate(32783);
                    // Nonzero statuses lead to an alert: 1 (hardware unavailable), 11 (nothing
                    // enrolled) and 12 (no hardware) each show an explanatory dialog. Any other
                    // status returns silently and leaves the flag false.
                    if (status != 0) {
                        if (status == 1) {
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.activity);
                            SettingActivity settingActivity2 = this.activity;
                            dialogBuilder.setTitle(settingActivity2.getString(R.string.app_name));
                            dialogBuilder.setMessage(settingActivity2.getString(R.string.biometric_hardware_not_available));
                            dialogBuilder.setPositiveButton(settingActivity2.getString(R.string.ok), new DialogAction(7));
                            dialogBuilder.show();
                            return;
                        }
                        if (status != 11) {
                            if (status != 12) {
                                return;
                            }
                            AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(this.activity);
                            SettingActivity settingActivity3 = this.activity;
                            dialogBuilder2.setTitle(settingActivity3.getString(R.string.app_name));
                            dialogBuilder2.setMessage(settingActivity3.getString(R.string.device_does_not_support_face_id_or_fingerprint));
                            dialogBuilder2.setPositiveButton(settingActivity3.getString(R.string.ok), new DialogAction(6));
                            dialogBuilder2.show();
                            return;
                        }
                        AlertDialog.Builder dialogBuilder3 = new AlertDialog.Builder(this.activity);
                        SettingActivity settingActivity4 = this.activity;
                        dialogBuilder3.setTitle(settingActivity4.getString(R.string.app_name));
                        dialogBuilder3.setMessage(settingActivity4.getString(R.string.you_have_not_registered_face_id_or_fingerprint));
                        dialogBuilder3.setPositiveButton(settingActivity4.getString(R.string.ok), new DialogAction(8));
                        dialogBuilder3.show();
                        return;
                    }
                    this.activity.getPrefs().isTouchID.set(Boolean.TRUE);
                } else {
                    this.activity.getPrefs().isTouchID.set(Boolean.FALSE);
                }
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(view, "it");
                AdCallback event = AdCallback.BACKUP;
                Intrinsics.checkNotNullParameter(this.activity, "<this>");
                this.activity.startActivity(new Intent(this.activity, BackupActivity.class));
                event.invoke();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                // Tries the store's subscription page first. If ActivityNotFoundException escapes
                // startActivitySafely, a SubscriptionFallback built on the same launcher runs
                // through runSafely instead.
                SupportLauncher supportLauncher = this.activity.getSupportLauncher();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/account/subscriptions")).addFlags(1208483840);
                    Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                    supportLauncher.startActivitySafely(intent);
                } catch (ActivityNotFoundException e) {
                    ActivityUtils.runSafely(new SubscriptionFallback(supportLauncher, 2));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                updateSwitch((Boolean) obj);
                return unit;
            case 1:
                updateSwitch((Boolean) obj);
                return unit;
            case 2:
                updateSwitch((Boolean) obj);
                return unit;
            case 3:
                updateSwitch((Boolean) obj);
                return unit;
            case 4:
                // Index 4 is the body of a back-press callback: the callback object is only
                // null-checked, and the activity is finished.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                this.activity.finish();
                return unit;
            case 5:
                onClick((View) obj);
                return unit;
            case 6:
                onClick((View) obj);
                return unit;
            case 7:
                onClick((View) obj);
                return unit;
            case 8:
                onClick((View) obj);
                return unit;
            case 9:
                onClick((View) obj);
                return unit;
            case 10:
                onClick((View) obj);
                return unit;
            case 11:
                onClick((View) obj);
                return unit;
            case 12:
                onClick((View) obj);
                return unit;
            case 13:
                onClick((View) obj);
                return unit;
            case 14:
                onClick((View) obj);
                return unit;
            case 15:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
