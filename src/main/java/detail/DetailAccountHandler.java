/*
 * Routes DetailAccountActivity's edit-screen events through one Function1 keyed by id, all acting
 * on the activity's ManuallyBinding. Id 0 gates the save button, and id 3 saves only through that
 * gate. Id 4 opens the service dialog, whose dismissal runs id 5 to refresh the service and mode
 * labels. That dialog is the object returned by getViewModel(), so its mode and manual text are
 * shared by ids 4 and 5 and by save.
 */
package detail;

import android.widget.Toast;

import app.code2fa.Code2faDao;
import app.model.GenerationMode;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.detail.DetailAccountActivity;

import authmode.AuthModeDialog;

import entity.AuthenticatorEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import otp.TotpGenerator;

import ui.binding.ManuallyBinding;

/**
 * DetailAccountActivity's actions by id: 0 form validity (Boolean) enables save, 1 system back,
 * 2 back view, 3 save, 4 opens AuthModeDialog to choose the service, 5 shows the chosen service.
 */
public final class DetailAccountHandler extends Lambda implements Function1 {
    public final DetailAccountActivity activity;
    public final int id;

    public DetailAccountHandler(DetailAccountActivity activity, int id) {
        super(1);
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        // The cast runs before the switch, so every id, even 1 and 2, needs the activity's binding
        // to be a ManuallyBinding.
        ManuallyBinding binding = (ManuallyBinding) activity.getBinding();
        switch (id) {
            case 0: {
                // Unboxing means id 0 needs a non-null Boolean, or it throws NullPointerException.
                boolean valid = (Boolean) value;
                binding.save.setEnabled(valid);
                binding.save.setAlpha(valid ? 1f : 0.4f);
                break;
            }
            case 1:
            case 2:
                activity.finish();
                break;
            case 3:
                // Saves only while the form is complete (save enabled by id 0).
                if (binding.save.isEnabled()) {
                    save(binding);
                }
                break;
            case 4: {
                AuthModeDialog dialog = activity.getViewModel();
                // Set anew on each open, so dismissal refreshes the labels through a fresh id-5
                // handler, which ignores its null argument.
                dialog.dismissCallback = () -> {
                    new DetailAccountHandler(activity, 5).invoke(null);
                    return Unit.INSTANCE;
                };
                // Skips show while the dialog is already added, since adding the same fragment
                // twice throws.
                if (!dialog.isAdded()) {
                    dialog.show(activity.getSupportFragmentManager(), "tag");
                }
                break;
            }
            default: {
                AuthModeDialog dialog = activity.getViewModel();
                boolean manual = dialog.authMode == GenerationMode.Manually;
                // Example: in Manually mode with an empty manualText, the generic service string
                // shows. In Auto mode the generic string always shows, whatever manualText holds.
                binding.txtService.setText(manual && dialog.manualText.length() > 0 ? dialog.manualText : activity.getString(R.string.service));
                binding.txtMode.setText(activity.getString(manual ? R.string.manually : R.string.auto));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** Writes the form back to the stored entry, with a fresh code when the key changed. */
    private void save(ManuallyBinding binding) {
        Code2faDao dao = activity.authenticatorDao;
        AuthenticatorEntity entity = dao.getById(((Number) activity.accountId.getValue()).longValue());
        String key = binding.editKey.getText().toString().trim();
        // A missing row, or a key that fails the Base32 check, writes nothing: a toast shows and
        // the screen stays open.
        if (entity == null || !TotpGenerator.Companion.isValidBase32(key)) {
            Toast.makeText(activity, activity.getString(R.string.an_error_occurred_please_try_again), Toast.LENGTH_SHORT).show();
            return;
        }
        AuthModeDialog dialog = activity.getViewModel();
        entity.setLink(binding.edtUrl.getText().toString().trim());
        entity.setAccountName(binding.editAccount.getText().toString().trim());
        entity.setSecretKey(TotpGenerator.Companion.normalizeBase32(key));
        entity.setBackupCodes(binding.editBackupCodes.getText().toString());
        entity.setModeIndex(dialog.authMode.ordinal());
        if (dialog.authMode == GenerationMode.Manually) {
            // In Auto mode the stored issuer is kept; setIssuer also copies the issuer into name.
            entity.setIssuer(dialog.manualText);
        }
        // The code is recomputed on every save from the stored key, algorithm, digits and interval
        // at the current time.
        entity.setCode(TotpGenerator.Companion.generateBase32(entity.secretKey, entity.algorithm, entity.digit, entity.interval, System.currentTimeMillis()));
        entity.updatedAt = System.currentTimeMillis();
        dao.updateAll(entity);
        activity.finish();
    }
}
