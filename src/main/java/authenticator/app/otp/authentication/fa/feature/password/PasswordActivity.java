/*
 * Screen for adding or editing one stored password entry. The id from idLazy is looked up through
 * passwordDao, and whether an entry comes back decides every label, the copy buttons' visibility
 * and the starting field values. setupView fills the form and seeds the shared AuthModeDialog with
 * the entry's generation mode and service text. It also joins three text-change streams into one
 * validity flag handled by PasswordActions. Clicks go to PasswordActions or CopyFieldAction,
 * chosen by an integer argument, and passwordDao must be assigned before setupView runs or
 * getPasswordDao throws.
 */
package authenticator.app.otp.authentication.fa.feature.password;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.code2fa.PasswordDao;

import app.main.lambda.AdCallback;

import app.model.GenerationMode;

import app.creditcard.ui.FocusChangeDispatcher;

import app.datastore.SettingsSelector;

import entity.PasswordEntity;

import authmode.AuthModeDialog;
import app.password.ui.CopyFieldAction;
import app.password.ui.PasswordActions;
import app.password.ui.PasswordBindingInflater;
import app.password.ui.PasswordIdLoader;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;

import authenticator.app.otp.authentication.fa.R;

import base.BaseBindingActivity;

import clicks.Closer;
import app.ext.TextChanges;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import c9.WindowUtils;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ActivityPasswordBinding;

public final class PasswordActivity extends BaseBindingActivity {
    public static final int DEFAULT_VALUE = 0;

    public PasswordDao passwordDao;

    /**
     * Unboxes whatever idLazy produces as a long; the PasswordIdLoader runs once on first access
     * and every later call reuses that value.
     */
    public final long getPasswordId() {
        return ((Number) idLazy.getValue()).longValue();
    }

    public final Lazy idLazy = LazyKt.lazy(new PasswordIdLoader(this, 0));


    /**
     * Lazy, so every getAuthModeDialog() call returns the same dialog instance. The authMode
     * and manualText set in setupView therefore stay on it.
     */
    public final Lazy authModeLazy = LazyKt.lazy(AdCallback.PROVIDER_4);

    public boolean firstLaunch = true;

    public PasswordActivity() {
        super(22, PasswordBindingInflater.INSTANCE);
    }

    @Override
    public final void setupView() {
        // getWindow can return null when the activity has no window, and then the system-bar
        // colours and WindowUtils setup are all skipped.
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            window.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.prepareWindow(this);
            WindowUtils.prepareSystemBars(this);
        }

        // A null result means add mode: titles and button text take their add variants, the copy
        // buttons are GONE so they take no layout space, and every field starts empty.
        final PasswordEntity entry = getPasswordDao().findById(getPasswordId());

        ((ActivityPasswordBinding) getBinding()).textTitle.setText(getString(entry != null ? R.string.edit_password : R.string.add_password));
        ((ActivityPasswordBinding) getBinding()).add.setText(getString(entry != null ? R.string.save : R.string.add));
        ((ActivityPasswordBinding) getBinding()).textDetails.setText(getString(entry != null ? R.string.password_details : R.string.enter_password_details));

        ((ActivityPasswordBinding) getBinding()).copyName.setVisibility(entry != null ? View.VISIBLE : View.GONE);
        ((ActivityPasswordBinding) getBinding()).copyLink.setVisibility(entry != null ? View.VISIBLE : View.GONE);
        ((ActivityPasswordBinding) getBinding()).copyAccount.setVisibility(entry != null ? View.VISIBLE : View.GONE);
        ((ActivityPasswordBinding) getBinding()).copyPassword.setVisibility(entry != null ? View.VISIBLE : View.GONE);
        ((ActivityPasswordBinding) getBinding()).copyNote.setVisibility(entry != null ? View.VISIBLE : View.GONE);

        // The stored code is looked up in GenerationMode.BY_CODE; no entry, or a code with no
        // mapping, falls back to Auto. For example, a new password gets Auto and, below, an empty
        // manualText.
        GenerationMode mode;
        if (entry == null || (mode = (GenerationMode) GenerationMode.BY_CODE.get(entry.getMode())) == null) {
            mode = GenerationMode.Auto;
        }
        // Seeds the lazily created dialog with the resolved mode; the service text follows the
        // same rule, turning a missing entry or null service into the empty string.
        getAuthModeDialog().authMode = mode;
        String manualText;
        if (entry == null || (manualText = entry.service) == null) {
            manualText = "";
        }
        getAuthModeDialog().manualText = manualText;

        ((ActivityPasswordBinding) getBinding()).editName.setText(entry != null ? entry.name : null);
        ((ActivityPasswordBinding) getBinding()).editLink.setText(entry != null ? entry.link : null);

        // A stored password has no icon of its own, so both modes show the default preview.
        ((ActivityPasswordBinding) getBinding()).imagePreview.setImageResource(R.drawable.preview_default);

        ((ActivityPasswordBinding) getBinding()).textService.setText(
                (entry != null ? (GenerationMode) GenerationMode.BY_CODE.get(entry.getMode()) : null) == GenerationMode.Manually
                        ? ((entry != null ? entry.service : null).length() > 0 ? 1 : 0) != 0 ? entry.service : getString(R.string.service)
                        : getString(R.string.service)
        );
        ((ActivityPasswordBinding) getBinding()).textMode.setText(getString((entry != null ? (GenerationMode) GenerationMode.BY_CODE.get(entry.getMode()) : null) == GenerationMode.Manually
                ? R.string.manually
                : R.string.auto));
        ((ActivityPasswordBinding) getBinding()).editAccount.setText(entry != null ? entry.account : null);
        ((ActivityPasswordBinding) getBinding()).editPassword.setText(entry != null ? entry.password : null);
        ((ActivityPasswordBinding) getBinding()).editNote.setText(entry != null ? entry.note : null);

        // Each of the three fields gets its own text-change stream mapped to a boolean through a
        // separate SettingsSelector check; editName and editNote feed no validation at all.
        EditText editLink = ((ActivityPasswordBinding) getBinding()).editLink;
        Intrinsics.checkNotNullExpressionValue(editLink, "editLink");
        Observable<CharSequence> linkFlow = TextChanges.of(editLink);
        // The link text is re-validated on every change through a non-empty check.
        Observable<Boolean> linkValidation = linkFlow.map(SettingsSelector.NON_EMPTY_CHECK_TWENTY_TWO::isNotEmpty);

        EditText editAccount = ((ActivityPasswordBinding) getBinding()).editAccount;
        Intrinsics.checkNotNullExpressionValue(editAccount, "editAccount");
        Observable<CharSequence> accountFlow = TextChanges.of(editAccount);
        Observable<Boolean> accountValidation = accountFlow.map(SettingsSelector.NON_EMPTY_CHECK_TWENTY_THREE::isNotEmpty);

        EditText editPassword = ((ActivityPasswordBinding) getBinding()).editPassword;
        Intrinsics.checkNotNullExpressionValue(editPassword, "editPassword");
        Observable<CharSequence> passwordFlow = TextChanges.of(editPassword);
        Observable<Boolean> passwordValidation = passwordFlow.map(SettingsSelector.NON_EMPTY_CHECK_TWENTY_FOUR::isNotEmpty);

        // Emits a value whenever any of the three field validations changes: true only when all
        // three pass.
        Observable<Boolean> combined = Observable.combineLatest(
                linkValidation,
                accountValidation,
                passwordValidation,
                (link, account, password) -> link && account && password
        );

        // AutoDispose ends the subscription at the lifecycle event matching the one at which it
        // was made, so it does not outlive the activity. combineLatest stays silent until each of
        // the three streams has emitted once; after that every change reaches
        // PasswordActions(this, 0).
        combined.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new PasswordActions(this, 0)::invoke);

        // The entry is read again here rather than reused. Each copy action receives this
        // snapshot, which is null in add mode, where the copy buttons are hidden.
        PasswordEntity copyEntry = getPasswordDao().findById(getPasswordId());

        // Enabled from the start, so it takes every back press; the callback instance itself is
        // handed to PasswordActions(2), which lets the action reach the callback.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new PasswordActions(PasswordActivity.this, 2).invoke(this);
            }
        });

        AppCompatImageView backView = ((ActivityPasswordBinding) getBinding()).back;
        Intrinsics.checkNotNullExpressionValue(backView, "back");
        // The on-screen back arrow uses selector 3, separate from the system back selector 2.
        Closer.setSafeClick(backView, 0L, false, new PasswordActions(this, 3), 7);

        TextView addView = ((ActivityPasswordBinding) getBinding()).add;
        Intrinsics.checkNotNullExpressionValue(addView, "add");
        // Selector 4 handles the add/save button, whose label was set above to match add or edit
        // mode.
        Closer.setSafeClick(addView, 0L, false, new PasswordActions(this, 4), 7);

        ConstraintLayout viewService = ((ActivityPasswordBinding) getBinding()).viewService;
        Intrinsics.checkNotNullExpressionValue(viewService, "viewService");
        Closer.setSafeClick(viewService, 0L, false, new PasswordActions(this, 5), 7);

        AppCompatImageView copyNameButton = ((ActivityPasswordBinding) getBinding()).copyName;
        Intrinsics.checkNotNullExpressionValue(copyNameButton, "copyName");
        // CopyFieldAction indices 0 to 4 are attached in turn to the name, link, account, password
        // and note buttons, all sharing the same copyEntry.
        Closer.setSafeClick(copyNameButton, 0L, false, new CopyFieldAction(this, copyEntry, 0), 7);

        AppCompatImageView copyLinkButton = ((ActivityPasswordBinding) getBinding()).copyLink;
        Intrinsics.checkNotNullExpressionValue(copyLinkButton, "copyLink");
        Closer.setSafeClick(copyLinkButton, 0L, false, new CopyFieldAction(this, copyEntry, 1), 7);

        AppCompatImageView copyAccountButton = ((ActivityPasswordBinding) getBinding()).copyAccount;
        Intrinsics.checkNotNullExpressionValue(copyAccountButton, "copyAccount");
        Closer.setSafeClick(copyAccountButton, 0L, false, new CopyFieldAction(this, copyEntry, 2), 7);

        AppCompatImageView copyPasswordButton = ((ActivityPasswordBinding) getBinding()).copyPassword;
        Intrinsics.checkNotNullExpressionValue(copyPasswordButton, "copyPassword");
        Closer.setSafeClick(copyPasswordButton, 0L, false, new CopyFieldAction(this, copyEntry, 3), 7);

        AppCompatImageView copyNoteButton = ((ActivityPasswordBinding) getBinding()).copyNote;
        Intrinsics.checkNotNullExpressionValue(copyNoteButton, "copyNote");
        Closer.setSafeClick(copyNoteButton, 0L, false, new CopyFieldAction(this, copyEntry, 4), 7);

        AppCompatImageView eyeView = ((ActivityPasswordBinding) getBinding()).eye;
        Intrinsics.checkNotNullExpressionValue(eyeView, "eye");
        // The eye button goes to selector 1; selector 5 above handles taps on the service row.
        Closer.setSafeClick(eyeView, 0L, false, new PasswordActions(this, 1), 7);


        ((ActivityPasswordBinding) getBinding()).editLink.setOnFocusChangeListener(new FocusChangeDispatcher(3, this));
    }

    /**
     * Returns the assigned DAO or throws an uninitialized-property exception naming passwordDao.
     * The trailing throw null is never reached and only lets the method end without a return
     * value.
     */
    public final PasswordDao getPasswordDao() {
        PasswordDao dao = this.passwordDao;
        if (dao != null) {
            return dao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("passwordDao");
        throw null;
    }

    /**
     * The first call creates the dialog through AdCallback.PROVIDER_4; the cast assumes that
     * provider yields an AuthModeDialog.
     */
    public final AuthModeDialog getAuthModeDialog() {
        return (AuthModeDialog) authModeLazy.getValue();
    }
}
