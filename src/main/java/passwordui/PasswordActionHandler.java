package passwordui;

import android.widget.TextView;

import app.lambda.DeferredProvider;
import app.setting.SettingToggle;

import authenticator.app.otp.authentication.fa.feature.create_password.CreatePasswordActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.DetailFormBinding;

/**
 * The create-passcode screen's callbacks, picked by tag: 0 the "fields match" value (enables the
 * create button), 1 system back, 2 the create button, 3 the back row.
 */
public final class PasswordActionHandler extends Lambda implements Function1 {
    public final CreatePasswordActivity activity;
    public final int tag;

    public PasswordActionHandler(CreatePasswordActivity activity, int tag) {
        super(1);
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        DetailFormBinding binding = (DetailFormBinding) this.activity.getBinding();
        switch (this.tag) {
            case 0: {
                boolean match = (Boolean) obj;
                TextView create = binding.titleView;
                create.setEnabled(match);
                create.setAlpha(match ? 1.0f : 0.5f);
                break;
            }
            case 2: {
                String password = binding.startInput.getText().toString().trim();
                String confirm = binding.endInput.getText().toString().trim();
                // Only a non-empty passcode typed twice the same is stored; anything else leaves
                // the screen as it is.
                if (password.length() > 0 && password.equals(confirm)) {
                    ((SettingToggle<String>) this.activity.getPrefs().password).set(password);
                    new DeferredProvider(6, this.activity).invoke();
                }
                break;
            }
            default:
                this.activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
