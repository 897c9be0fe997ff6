package authenticator.app.otp.authentication.fa.feature.detail;

import android.graphics.Color;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import authenticator.app.otp.authentication.fa.R;

import base.BaseBindingActivity;

import app.dialog.LambdaAdapter;

import app.code2fa.Code2faDao;

import ui.binding.DetailAccountBinding;

import detail.AccountIdSupplier;
import detail.DetailAccountCopyHandler;
import detail.DetailAccountHandler;
import detail.DetailAccountInflater;
import detail.FormValidator;
import detail.ValidationRules;

import authmode.AuthModeDialog;

import display.SystemBarUtils;

import entity.AuthenticatorEntity;

import extensions.BottomSheetUtils;
import extensions.ScopeUtils;

import app.datastore.SettingsSelector;

import kotlin.jvm.internal.Intrinsics;

import app.creditcard.ui.FocusChangeDispatcher;

import app.model.GenerationMode;

import provider.AuthModeDialogFactory;

import app.backup.AuthenticatorRepository;

import utils.ActivityUtils;

import views.ClickUtils;

/**
 * Edit screen for one stored 2FA entry, looked up by accountId. If no entry matches, it shows an
 * error and finishes.
 */
public final class DetailAccountActivity extends BaseBindingActivity {
    public final pg.h_2 accountId;
    public int selectedPosition;
    public GenerationMode accountType;
    public Code2faDao authenticatorDao;
    public AuthenticatorRepository accountHelper;
    public final pg.h_2 viewModel;

    public DetailAccountActivity() {
        super(13, DetailAccountInflater.INSTANCE);
        this.accountId = new pg.h_2(new AccountIdSupplier(this, 0));
        this.viewModel = new pg.h_2(AuthModeDialogFactory.INSTANCE);
        // These defaults hold until initViews reads the entry. selectedPosition stays -1 and
        // accountType stays Manually when no entry is found.
        this.selectedPosition = -1;
        this.accountType = GenerationMode.Manually;
    }

    @Override
    public final void initViews() {
        Window safeWindow = getWindow();
        if (safeWindow != null) {
            safeWindow.setStatusBarColor(ActivityUtils.getColor(this, R.color.white));
            safeWindow.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            SystemBarUtils.enableEdgeToEdge(this);
            SystemBarUtils.setLightStatusBarIcons(safeWindow);
        }

        // authenticatorDao must be assigned before initViews runs. A null value throws instead of
        // skipping the lookup.
        final Code2faDao code2faDao = this.authenticatorDao;
        if (code2faDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
            throw null;
        }
        final AuthenticatorEntity authenticatorEntity = code2faDao.getById(((Number) this.accountId.getValue()).longValue());
        final int i = 0;
        // finish() does not return, so the validation and button wiring after this branch runs
        // whether or not the entry was found.
        if (authenticatorEntity == null) {
            Toast.makeText(this, getString(R.string.an_error_occurred_please_try_again), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            this.accountType = authenticatorEntity.getMode();
            ((DetailAccountBinding) getBinding()).textTitle.setText(getString(R.string.edit_2fa_code));
            ((DetailAccountBinding) getBinding()).editLink.setText(authenticatorEntity.link);
            ((DetailAccountBinding) getBinding()).imageIcon.setImageResource(authenticatorEntity.getIconRes());
            TextView textView = ((DetailAccountBinding) getBinding()).textService;
            // Only a Manually entry with a non-empty serviceName shows its own name. Auto entries
            // and unnamed manual ones show the generic service label.
            String manually = authenticatorEntity.getMode() == GenerationMode.Manually
                ? authenticatorEntity.serviceName.length() > 0
                    ? authenticatorEntity.serviceName
                    : getString(R.string.service)
                : getString(R.string.service);

            textView.setText(manually);

            ((DetailAccountBinding) getBinding()).textMode.setText(getString(authenticatorEntity.getMode() == GenerationMode.Manually ? R.string.manually : R.string.auto));
            ((DetailAccountBinding) getBinding()).editAccount.setText(authenticatorEntity.account);
            ((DetailAccountBinding) getBinding()).editKey.setText(authenticatorEntity.secretKey);
            ((DetailAccountBinding) getBinding()).editBackupCodes.setText(authenticatorEntity.backupCodes);

            // The view model is seeded from the label just set, so manualText holds the resolved
            // text (the name or the fallback), not the raw serviceName.
            getViewModel().manualText = ((DetailAccountBinding) getBinding()).textService.getText().toString();
            getViewModel().authMode = authenticatorEntity.getMode();
        }
        final ValidationRules validationRules = ValidationRules.DEFAULT_RULE;

        // Combined state of the link, account and key fields, updated on every text change
        final xf.c_2 validationFlow = xf.c_2.g(new hg.v_2(new xe.b_2(((DetailAccountBinding) getBinding()).editLink), new LambdaAdapter(24, SettingsSelector.NON_EMPTY_CHECK_FIFTEEN), 0), new hg.v_2(new xe.b_2(((DetailAccountBinding) getBinding()).editAccount), new LambdaAdapter(25, SettingsSelector.NON_EMPTY_CHECK_SIXTEEN), 0), new hg.v_2(new xe.b_2(((DetailAccountBinding) getBinding()).editKey), new LambdaAdapter(26, SettingsSelector.NON_EMPTY_CHECK_SEVENTEEN), 0), new FormValidator(validationRules, 0));

        final df.i_2 validationSubscriber = new df.c_2(ScopeUtils.toCoroutineScope(ff.b_2.a(this)), validationFlow);

        // Every emission of the combined form state goes to handler 0. The lambda tag 27 differs
        // from the tags 24 to 26 used for the field mappings.
        validationSubscriber.a(new LambdaAdapter(27, new DetailAccountHandler(this, i)));

        // The entry is fetched a second time for the copy buttons. When the first lookup returned
        // null, this one passes null to every copy handler.
        final Code2faDao code2faDao2 = this.authenticatorDao;
        if (code2faDao2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
            throw null;
        }
        final AuthenticatorEntity authenticatorEntity2 = code2faDao2.getById(((Number) this.accountId.getValue()).longValue());

        // System back and the toolbar back button use separate handler indices, 1 and 2, so they
        // can behave differently.
        BottomSheetUtils.addBackCallback(getOnBackPressedDispatcher(), this, new DetailAccountHandler(this, 1));

        ClickUtils.setSafeClick(((DetailAccountBinding) getBinding()).back, 0L, false, new DetailAccountHandler(this, 2), 7);

        ClickUtils.setSafeClick(((DetailAccountBinding) getBinding()).save, 0L, false, new DetailAccountHandler(this, 3), 7);

        ClickUtils.setSafeClick(((DetailAccountBinding) getBinding()).viewService, 0L, false, new DetailAccountHandler(this, 4), 7);

        // The copy handlers share one entry. Index 0 to 3 selects link, account, key or backup
        // codes, matching the button each is attached to.
        ClickUtils.setSafeClick(((DetailAccountBinding) getBinding()).copyLink, 0L, false, new DetailAccountCopyHandler(this, authenticatorEntity2, 0), 7);

        ClickUtils.setSafeClick(((DetailAccountBinding) getBinding()).copyAccount, 0L, false, new DetailAccountCopyHandler(this, authenticatorEntity2, 1), 7);

        ClickUtils.setSafeClick(((DetailAccountBinding) getBinding()).copyKey, 0L, false, new DetailAccountCopyHandler(this, authenticatorEntity2, 2), 7);

        ClickUtils.setSafeClick(((DetailAccountBinding) getBinding()).copyBackupCodes, 0L, false, new DetailAccountCopyHandler(this, authenticatorEntity2, 3), 7);

        ((DetailAccountBinding) getBinding()).editLink.setOnFocusChangeListener(new FocusChangeDispatcher(1, this));
    }

    /**
     * Casts on every call. The value is built from AuthModeDialogFactory.INSTANCE in the
     * constructor.
     */
    public final AuthModeDialog getViewModel() {
        return (AuthModeDialog) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
