/*
 * Shows one stored 2FA entry in an editable form and wires up its actions. initViews styles the
 * system bars and loads the entry from authenticatorDao using the lazily computed id. If no entry
 * is found it shows an error toast and finishes. Otherwise it fills the form and copies the
 * service text and mode into the AuthModeDialog held as viewModel. It then merges non-empty checks
 * on the link, account and key fields into one validity stream for DetailAccountHandler. Back,
 * save, service and copy actions go to numbered DetailAccountHandler and DetailAccountCopyHandler
 * variants.
 */
package authenticator.app.otp.authentication.fa.feature.detail;

import android.graphics.Color;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import authenticator.app.otp.authentication.fa.R;

import base.BaseBindingActivity;

import app.code2fa.Code2faDao;

import ui.binding.ManuallyBinding;

import detail.AccountIdSupplier;
import detail.DetailAccountCopyHandler;
import detail.DetailAccountHandler;

import manual.ManuallyBindingInflater;

import validity.ValidityFunction;
import validity.ValidityState;

import authmode.AuthModeDialog;

import c9.WindowUtils;

import entity.AuthenticatorEntity;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.creditcard.ui.FocusChangeDispatcher;

import app.model.GenerationMode;

import app.backup.AuthenticatorRepository;

import clicks.Closer;

public final class DetailAccountActivity extends BaseBindingActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Resolved by AccountIdSupplier variant 0 on first read and cached; each lookup reads it as a
     * Number and widens it to long.
     */
    public final Lazy accountId;
    public int selectedPosition;
    /**
     * Stays Manually unless initViews finds the entry and replaces it with that entry's mode.
     */
    public GenerationMode accountType;
    /**
     * Not set by the constructor, so it must be assigned before initViews runs; otherwise either
     * null check throws UninitializedPropertyAccessException.
     */
    public Code2faDao authenticatorDao;
    public AuthenticatorRepository accountHelper;
    /**
     * Built once by AuthModeDialog's no-arg constructor on first access, so the manualText and
     * authMode written in initViews stay on the instance that getViewModel later returns.
     */
    public final Lazy viewModel;

    public DetailAccountActivity() {
        // The base class receives the inflater whose binding every getBinding() call here casts to
        // ManuallyBinding.
        super(13, ManuallyBindingInflater.INSTANCE);
        this.accountId = LazyKt.lazy(new AccountIdSupplier(this, 0));
        this.viewModel = LazyKt.lazy(AuthModeDialog::new);
        this.selectedPosition = -1;
        this.accountType = GenerationMode.Manually;
    }

    @Override
    public final void initViews() {
        // getWindow() can return null, so the status bar color, navigation bar color and
        // edge-to-edge setup are all skipped together in that case.
        Window safeWindow = getWindow();
        if (safeWindow != null) {
            safeWindow.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            safeWindow.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.enableEdgeToEdge(this);
            WindowUtils.prepareSystemBars(this);
        }

        final Code2faDao code2faDao = this.authenticatorDao;
        if (code2faDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
            throw null;
        }
        final AuthenticatorEntity authenticatorEntity = code2faDao.getById(((Number) this.accountId.getValue()).longValue());
        // Variant number given to the validity handler below.
        final int i = 0;
        // finish() does not return by itself, so the method returns here: nothing is wired for an
        // entry that was not found.
        if (authenticatorEntity == null) {
            Toast.makeText(this, getString(R.string.an_error_occurred_please_try_again), Toast.LENGTH_SHORT).show();
            finish();
            return;
        } else {
            this.accountType = authenticatorEntity.getMode();
            ((ManuallyBinding) getBinding()).title.setText(getString(R.string.edit_2fa_code));
            ((ManuallyBinding) getBinding()).edtUrl.setText(authenticatorEntity.getLink());
            ((ManuallyBinding) getBinding()).imgIcon.setImageResource(app.model.CodeIcon.iconResOf(authenticatorEntity.getIconIndex()));
            TextView textView = ((ManuallyBinding) getBinding()).txtService;
            // Example: Manually mode with service name "abc" shows "abc"; Manually mode with a
            // null or empty name shows the service placeholder string; any other mode shows the
            // placeholder whatever the name is.
            String manually = authenticatorEntity.getMode() == GenerationMode.Manually
                ? authenticatorEntity.getServiceName() != null && authenticatorEntity.getServiceName().length() > 0
                    ? authenticatorEntity.getServiceName()
                    : getString(R.string.service)
                : getString(R.string.service);

            textView.setText(manually);

            ((ManuallyBinding) getBinding()).txtMode.setText(getString(authenticatorEntity.getMode() == GenerationMode.Manually ? R.string.manually : R.string.auto));
            ((ManuallyBinding) getBinding()).editAccount.setText(authenticatorEntity.account);
            ((ManuallyBinding) getBinding()).editKey.setText(authenticatorEntity.secretKey);
            ((ManuallyBinding) getBinding()).editBackupCodes.setText(authenticatorEntity.backupCodes);

            // Read back from the view after setText, so it holds either the stored name or the
            // placeholder text.
            getViewModel().manualText = ((ManuallyBinding) getBinding()).txtService.getText().toString();
            getViewModel().authMode = authenticatorEntity.getMode();
        }
        // These rules go to ValidityFunction, which turns the three latest booleans into one
        // value; combineLatest emits only after each field has produced at least one value.
        final ValidityState validationRules = ValidityState.DEFAULT;

        // Combined state of the link, account and key fields (each the non-empty check of
        // SettingsSelector kinds 15 to 17), updated on every text change
        final Observable<Boolean> validationFlow = Observable.combineLatest(RxTextView.textChanges(((ManuallyBinding) getBinding()).edtUrl).map(text -> text.length() > 0), RxTextView.textChanges(((ManuallyBinding) getBinding()).editAccount).map(text -> text.length() > 0), RxTextView.textChanges(((ManuallyBinding) getBinding()).editKey).map(text -> text.length() > 0), new ValidityFunction(validationRules, 0));

        // Every emission of the combined form state goes to handler 0 while the screen lives.
        final DetailAccountHandler onValidity = new DetailAccountHandler(this, i);
        // AutoDispose ties the subscription to this activity's lifecycle, so it is disposed at the
        // matching end event and not kept alive past it.
        validationFlow.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe(onValidity::invoke);

        // The entry is fetched a second time for the copy buttons.
        final Code2faDao code2faDao2 = this.authenticatorDao;
        if (code2faDao2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
            throw null;
        }
        // This read happens after the form is filled. The same instance goes to all four copy
        // handlers, with variants 0 to 3 for link, account, key and backup codes.
        final AuthenticatorEntity authenticatorEntity2 = code2faDao2.getById(((Number) this.accountId.getValue()).longValue());

        // Registered as enabled and bound to this lifecycle owner; handler variant 1 receives the
        // callback object itself.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new DetailAccountHandler(DetailAccountActivity.this, 1).invoke(this);
            }
        });

        // Back, save and the service row map to handler variants 2, 3 and 4 in that order.
        Closer.setSafeClick(((ManuallyBinding) getBinding()).back, 0L, false, new DetailAccountHandler(this, 2), 7);

        Closer.setSafeClick(((ManuallyBinding) getBinding()).save, 0L, false, new DetailAccountHandler(this, 3), 7);

        Closer.setSafeClick(((ManuallyBinding) getBinding()).viewService, 0L, false, new DetailAccountHandler(this, 4), 7);

        Closer.setSafeClick(((ManuallyBinding) getBinding()).copyLink, 0L, false, new DetailAccountCopyHandler(this, authenticatorEntity2, 0), 7);

        Closer.setSafeClick(((ManuallyBinding) getBinding()).copyAccount, 0L, false, new DetailAccountCopyHandler(this, authenticatorEntity2, 1), 7);

        Closer.setSafeClick(((ManuallyBinding) getBinding()).copyKey, 0L, false, new DetailAccountCopyHandler(this, authenticatorEntity2, 2), 7);

        Closer.setSafeClick(((ManuallyBinding) getBinding()).copyBackupCodes, 0L, false, new DetailAccountCopyHandler(this, authenticatorEntity2, 3), 7);

        ((ManuallyBinding) getBinding()).edtUrl.setOnFocusChangeListener(new FocusChangeDispatcher(1, this));
    }

    /**
     * Each call resolves the same lazy instance, so state written through it is shared across
     * callers.
     */
    public final AuthModeDialog getViewModel() {
        return (AuthModeDialog) this.viewModel.getValue();
    }

    /**
     * Only delegates to the base implementation.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
