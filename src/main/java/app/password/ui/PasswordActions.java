/*
 * Runs the password screen's handlers, one instance per kind, and fetches the activity's binding
 * on each call. Saving copies the form into a PasswordEntity through PasswordDao. It takes the
 * mode and service name from the same AuthModeDialog that the kind-5 handler shows, so the sheet's
 * last choice is what gets stored.
 */
package app.password.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.code2fa.PasswordDao;
import app.model.GenerationMode;
import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.password.PasswordActivity;
import authmode.AuthModeDialog;
import entity.PasswordEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.binding.ActivityPasswordBinding;

/**
 * The password screen's handlers, by kind: 0 the form checks (Boolean) enable or disable Add,
 * 1 the eye shows or hides the password, 2 system back closes the screen, 3 the back icon goes
 * through the back dispatcher, 4 Add saves (insert or update) and closes, 5 the service row opens
 * the Auto/Manually sheet.
 */
public final class PasswordActions extends Lambda implements Function1 {
    public final PasswordActivity activity;
    public final int kind;

    public PasswordActions(PasswordActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        ActivityPasswordBinding binding = (ActivityPasswordBinding) activity.getBinding();
        switch (kind) {
            case 0: {
                // arg must be a non-null Boolean. When it is false, the button is disabled and
                // drawn at half opacity.
                boolean valid = (Boolean) arg;
                binding.add.setEnabled(valid);
                binding.add.setAlpha(valid ? 1.0f : 0.5f);
                break;
            }
            case 1: {
                EditText password = binding.editPassword;
                // The current transformation decides the direction: masked text switches to plain
                // text, and anything else switches back to masked.
                boolean hidden = password.getTransformationMethod() instanceof PasswordTransformationMethod;
                password.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                password.setSelection(password.getText().length());
                break;
            }
            case 2:
                activity.finish();
                break;
            case 3:
                // Goes through the dispatcher, so the back icon runs whatever back callbacks the
                // activity registered, the same as system back.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 4:
                save(binding);
                break;
            default: {
                AuthModeDialog dialog = activity.getAuthModeDialog();
                // Set on every open, replacing any earlier callback, so closing the sheet
                // refreshes the mode and service rows from its current choice.
                dialog.dismissCallback = () -> {
                    showMode(binding, dialog);
                    return Unit.INSTANCE;
                };
                // Skipped while the sheet is already added, because showing the same fragment
                // twice fails.
                if (!dialog.isAdded()) {
                    dialog.show(activity.getSupportFragmentManager(), "AuthModeDialog");
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** Shows the chosen mode and, for Manually, the typed service name. */
    public final void showMode(ActivityPasswordBinding binding, AuthModeDialog dialog) {
        boolean manual = dialog.authMode == GenerationMode.Manually;
        binding.textMode.setText(activity.getString(manual ? R.string.manually : R.string.auto));
        // Manually with empty text, and every Auto choice, show the generic service label.
        binding.textService.setText(manual && !dialog.manualText.isEmpty() ? dialog.manualText : activity.getString(R.string.service));
    }

    /** Stores the form: updates the password with the screen's id, or inserts a new one. */
    public final void save(ActivityPasswordBinding binding) {
        PasswordDao dao = activity.getPasswordDao();
        PasswordEntity entry = dao.findById(activity.getPasswordId());
        // A null result from findById means no stored row has the screen's id, so a new entity is
        // filled and inserted.
        boolean isNew = entry == null;
        if (isNew) {
            entry = new PasswordEntity();
        }
        entry.name = binding.editName.getText().toString().trim();
        entry.link = binding.editLink.getText().toString().trim();
        entry.account = binding.editAccount.getText().toString().trim();
        // The password is kept as typed, spaces included, while every other text field is trimmed.
        entry.password = binding.editPassword.getText().toString();
        entry.note = binding.editNote.getText().toString().trim();
        AuthModeDialog dialog = activity.getAuthModeDialog();
        entry.setMode(dialog.authMode.ordinal());
        // Auto stores an empty service name, so text typed before switching back to Auto is
        // dropped.
        entry.service = dialog.authMode == GenerationMode.Manually ? dialog.manualText : "";
        long now = System.currentTimeMillis();
        entry.updatedAt = now;
        // createdAt is set only on insert. An update keeps the loaded creation time and moves only
        // updatedAt.
        if (isNew) {
            entry.createdAt = now;
            dao.insertAndReturnId(entry);
        } else {
            dao.updateAll(entry);
        }
        activity.finish();
    }
}
