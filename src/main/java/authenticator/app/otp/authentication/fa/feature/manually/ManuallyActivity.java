/*
 * Lets the user add an account by hand from link, account and key fields. setupViews styles the
 * system bars, sets the title and default icon, and removes the copy buttons. It then merges the
 * emptiness of the three fields into one stream for ManuallyCallback 0, and wires back, service
 * picker, URL focus and save to further ManuallyCallback and FocusChangeDispatcher handlers. The
 * view model is an AuthModeDialog created lazily on the first getViewModel call. manualDraft is
 * public and is not assigned in this class.
 */
package authenticator.app.otp.authentication.fa.feature.manually;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;

import authmode.AuthModeDialog;

import app.backup.AuthenticatorRepository;

import base.BaseBindingActivity;

import ui.binding.ManuallyBinding;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import c9.WindowUtils;

import clicks.Closer;

import app.creditcard.ui.FocusChangeDispatcher;

import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import manual.ManuallyBindingInflater;
import manual.ManuallyCallback;

import validity.ValidityFunction;
import validity.ValidityState;

public final class ManuallyActivity extends BaseBindingActivity {
    /**
     * A Kotlin lazy built from the AuthModeDialog constructor: created on first getValue, then the
     * same instance every time.
     */
    public final Lazy viewModel;

    public AuthenticatorRepository manualDraft;

    public ManuallyActivity() {
        super(20, ManuallyBindingInflater.INSTANCE);
        // Deferring creation means no AuthModeDialog exists until getViewModel is first called.
        viewModel = LazyKt.lazy(AuthModeDialog::new);
    }

    /**
     * Creates the view model (the AuthModeDialog holding the chosen service) on first access.
     */
    public final AuthModeDialog getViewModel() {
        return (AuthModeDialog) viewModel.getValue();
    }


    @Override
    public final void setupViews() {
        App app = App.instance;
        Window window = getWindow();
        // With no window, all bar styling is skipped, including the edge-to-edge setup.
        if (window != null) {
            int color = ContextCompat.getColor(this, R.color.white);
            window.setStatusBarColor(color);
            // A six-digit hex string parses to an opaque colour, with alpha 0xFF.
            int parseColor = Color.parseColor("#F3F3F6");
            window.setNavigationBarColor(parseColor);
            WindowUtils.enableEdgeToEdge(this);
            WindowUtils.prepareSystemBars(this);
        }
        ManuallyBinding binding = (ManuallyBinding) getBinding();
        binding.title.setText(getString(R.string.enter_manually));
        ManuallyBinding binding2 = (ManuallyBinding) getBinding();
        binding2.imgIcon.setImageResource(R.drawable.preview_default);
        View copyLink = ((ManuallyBinding) getBinding()).copyLink;
        Intrinsics.checkNotNullExpressionValue(copyLink, "copyLink");
        // All four copy buttons are removed from layout on this screen, not just
        // hidden.
        copyLink.setVisibility(View.GONE);
        View copyAccount = ((ManuallyBinding) getBinding()).copyAccount;
        Intrinsics.checkNotNullExpressionValue(copyAccount, "copyAccount");
        copyAccount.setVisibility(View.GONE);
        View copyKey = ((ManuallyBinding) getBinding()).copyKey;
        Intrinsics.checkNotNullExpressionValue(copyKey, "copyKey");
        copyKey.setVisibility(View.GONE);
        View copyBackupCodes = ((ManuallyBinding) getBinding()).copyBackupCodes;
        Intrinsics.checkNotNullExpressionValue(copyBackupCodes, "copyBackupCodes");
        copyBackupCodes.setVisibility(View.GONE);
        EditText editLink = ((ManuallyBinding) getBinding()).edtUrl;
        Intrinsics.checkNotNullExpressionValue(editLink, "editLink");
        // Each field's text changes pass through the same non-empty check (SettingsSelector's
        // LINK_TEXT, ACCOUNT_TEXT, KEY_TEXT) before being combined.
        Observable<Boolean> linkObs = RxTextView.textChanges(editLink).map(text -> text.length() > 0);

        EditText editAccount = ((ManuallyBinding) getBinding()).editAccount;
        Intrinsics.checkNotNullExpressionValue(editAccount, "editAccount");
        Observable<Boolean> accountObs = RxTextView.textChanges(editAccount).map(text -> text.length() > 0);

        EditText editKey = ((ManuallyBinding) getBinding()).editKey;
        Intrinsics.checkNotNullExpressionValue(editKey, "editKey");
        Observable<Boolean> keyObs = RxTextView.textChanges(editKey).map(text -> text.length() > 0);

        // combineLatest emits only after all three sources have emitted once.
        // RxTextView.textChanges emits the current text on subscription, so a first result arrives
        // as soon as the stream is subscribed, and another arrives on every edit to any field.
        Observable<Boolean> combined = Observable.combineLatest(linkObs, accountObs, keyObs, new ValidityFunction(ValidityState.DEFAULT, 1));
        ManuallyCallback onValidity = new ManuallyCallback(this, 0);
        // Subscribing here is what starts the text watchers. AutoDispose ties the subscription to
        // the activity lifecycle.
        combined.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(onValidity::invoke);
        // Shows the chosen service and mode; AuthModeDialog calls it again when it closes.
        new ManuallyCallback(this, 1).invoke(getLifecycleOwner());
        AppCompatImageView back = ((ManuallyBinding) getBinding()).back;
        Intrinsics.checkNotNullExpressionValue(back, "back");
        Closer.debounceClick(back, (long) 0, false, new ManuallyCallback(this, 2), 7);
        ConstraintLayout viewService2 = ((ManuallyBinding) getBinding()).viewService;
        Intrinsics.checkNotNullExpressionValue(viewService2, "viewService");
        Closer.debounceClick(viewService2, (long) 0, false, new ManuallyCallback(this, 3), 7);
        ((ManuallyBinding) getBinding()).edtUrl.setOnFocusChangeListener(new FocusChangeDispatcher(2, this));
        TextView save = ((ManuallyBinding) getBinding()).save;
        Intrinsics.checkNotNullExpressionValue(save, "save");
        Closer.debounceClick(save, (long) 0, false, new ManuallyCallback(this, 4), 7);
    }

    public static final int DEFAULT_STATE = 0;

}
