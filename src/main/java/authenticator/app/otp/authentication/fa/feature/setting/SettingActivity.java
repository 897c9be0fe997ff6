/*
 * Settings screen that colors the system bars, subscribes to four stored preferences and wires
 * back presses and each tappable row to an action. Each preference observable feeds a
 * SettingActionHandler through a ForwardingConsumer. Its subscription goes through AutoDispose, so
 * it ends with this activity's lifecycle. Back presses and row taps go to further
 * SettingActionHandler instances that all hold this activity and differ only by their integer
 * code. A returned result with request code 1 and RESULT_OK turns the lock-password preference on.
 */
package authenticator.app.otp.authentication.fa.feature.setting;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;

import ui.binding.ActivitySettingBinding;

import c9.WindowUtils;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import base.BaseBindingActivity;

import androidx.core.content.ContextCompat;

import app.otp.ui.ForwardingConsumer;

import app.setting.SettingActionHandler;
import app.setting.SettingBindingInflater;

import p.BackPressedUtils;

import kotlin.jvm.internal.Intrinsics;

import clicks.Closer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public final class SettingActivity extends BaseBindingActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void setupUi() {
        // Bar colors and edge-to-edge setup are skipped together when no window is available; the
        // subscriptions and click wiring below still run.
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.enableEdgeToEdge(this);
            WindowUtils.prepareSystemBars(this);
        }
        // The first three preference subscriptions have no observeOn, so their handlers run on
        // whatever thread the preference emits from.
        Observable observable = getPrefs().isLockPassword.observable;
        // Kotlin's check throws NullPointerException here if the preference has no observable,
        // before anything is subscribed.
        Intrinsics.checkNotNullExpressionValue(observable, "asObservable(...)");
        // AutoDispose disposes this subscription at the lifecycle event that mirrors the one
        // current when it is made, for example at onDestroy when made during onCreate; the other
        // three subscriptions use the same scope.
        ObservableSubscribeProxy subscribable = (ObservableSubscribeProxy) observable.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        // Handler codes 0 through 16 are each used exactly once in this method: 0 to 3 for
        // preferences, 4 for back presses, 5 to 7 for terms, privacy and contact, 8 for the back
        // row and 9 to 16 for the other rows. A new action therefore needs an unused code.
        SettingActionHandler handler = new SettingActionHandler(this, 0);
        // Each preference pairs its own consumer code (2 to 5) with its own handler code (0 to 3);
        // these pairs are all that tells the four subscribers apart.
        subscribable.subscribe(new ForwardingConsumer(2, handler));
        Observable observable2 = getPrefs().isDisableScreenShort.observable;
        Intrinsics.checkNotNullExpressionValue(observable2, "asObservable(...)");
        ObservableSubscribeProxy subscribable2 = (ObservableSubscribeProxy) observable2.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        SettingActionHandler handler2 = new SettingActionHandler(this, 1);
        subscribable2.subscribe(new ForwardingConsumer(3, handler2));
        Observable observable3 = getPrefs().isTouchID.observable;
        Intrinsics.checkNotNullExpressionValue(observable3, "asObservable(...)");
        ObservableSubscribeProxy subscribable3 = (ObservableSubscribeProxy) observable3.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        SettingActionHandler handler3 = new SettingActionHandler(this, 2);
        subscribable3.subscribe(new ForwardingConsumer(4, handler3));
        // Premium changes are delivered on the main thread because the handler shows or hides the
        // premium banner.
        Observable observable4 = getPrefs().isUpgraded.observable
                .observeOn(AndroidSchedulers.mainThread());
        ObservableSubscribeProxy subscribable4 = (ObservableSubscribeProxy) observable4.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        SettingActionHandler handler4 = new SettingActionHandler(this, 3);
        subscribable4.subscribe(new ForwardingConsumer(5, handler4));
        App app = App.instance;
        BackPressedUtils.addCallback(getOnBackPressedDispatcher(), this, new SettingActionHandler(this, 4));
        ActivitySettingBinding binding = (ActivitySettingBinding) getBinding();
        LinearLayout back = binding.back;
        Intrinsics.checkNotNullExpressionValue(back, "back");
        // The back row passes false and 7 to Closer, unlike every other row here, which passes
        // true and 5.
        Closer.setOnClick(back, 0L, false, new SettingActionHandler(this, 8), 7);
        ConstraintLayout viewPremium = binding.viewPremium;
        Intrinsics.checkNotNullExpressionValue(viewPremium, "viewPremium");
        Closer.setOnClick(viewPremium, 0L, true, new SettingActionHandler(this, 9), 5);
        ConstraintLayout recentDelete = binding.recentDelete;
        Intrinsics.checkNotNullExpressionValue(recentDelete, "recentDelete");
        Closer.setOnClick(recentDelete, 0L, true, new SettingActionHandler(this, 10), 5);
        ConstraintLayout language = binding.language;
        Intrinsics.checkNotNullExpressionValue(language, "language");
        Closer.setOnClick(language, 0L, true, new SettingActionHandler(this, 11), 5);
        View viewClicksLockPassword = binding.viewClicksLockPassword;
        Intrinsics.checkNotNullExpressionValue(viewClicksLockPassword, "viewClicksLockPassword");
        Closer.setOnClick(viewClicksLockPassword, 0L, true, new SettingActionHandler(this, 12), 5);
        View viewClicksDisableScreenShot = binding.viewClicksDisableScreenShort;
        Intrinsics.checkNotNullExpressionValue(viewClicksDisableScreenShot, "viewClicksDisableScreenShort");
        Closer.setOnClick(viewClicksDisableScreenShot, 0L, true, new SettingActionHandler(this, 13), 5);
        View viewClicksTouchID = binding.viewClicksTouchID;
        Intrinsics.checkNotNullExpressionValue(viewClicksTouchID, "viewClicksTouchID");
        Closer.setOnClick(viewClicksTouchID, 0L, true, new SettingActionHandler(this, 14), 5);
        ConstraintLayout backup = binding.backup;
        Intrinsics.checkNotNullExpressionValue(backup, "backup");
        Closer.setOnClick(backup, 0L, true, new SettingActionHandler(this, 15), 5);
        ConstraintLayout restore = binding.restore;
        Intrinsics.checkNotNullExpressionValue(restore, "restore");
        Closer.setOnClick(restore, 0L, true, new SettingActionHandler(this, 16), 5);
        ConstraintLayout terms = binding.terms;
        Intrinsics.checkNotNullExpressionValue(terms, "terms");
        Closer.setOnClick(terms, 0L, true, new SettingActionHandler(this, 5), 5);
        ConstraintLayout privacy = binding.privacy;
        Intrinsics.checkNotNullExpressionValue(privacy, "privacy");
        Closer.setOnClick(privacy, 0L, true, new SettingActionHandler(this, 6), 5);
        ConstraintLayout contactUs = binding.contactUs;
        Intrinsics.checkNotNullExpressionValue(contactUs, "contactUs");
        Closer.setOnClick(contactUs, 0L, true, new SettingActionHandler(this, 7), 5);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Calling super first keeps result delivery to the base class and any fragments before
        // this activity acts on the result.
        super.onActivityResult(i, i2, intent);
        // Only request code 1 with result code -1 (Activity.RESULT_OK) changes anything; another
        // request code or a cancelled result leaves the lock-password preference as it was.
        if (i == 1 && i2 == -1) {
            getPrefs().isLockPassword.set(Boolean.TRUE);
        }
    }

    /**
     * The cast of getBinding() to ActivitySettingBinding in setupUi relies on this constructor
     * supplying SettingBindingInflater.
     */
    public SettingActivity() {
        super(26, SettingBindingInflater.INSTANCE);
    }
}
