package authmode;

import android.view.View;

import app.model.GenerationMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The mode sheet's handlers, by kind: 0 the manual text changed (kept in manualText; in manual
 * mode Done needs a non-empty text), 1 Done closes the sheet, 2 picks Auto, 3 picks Manually.
 */
public final class AuthModeDialogActions extends Lambda implements Function1 {
    public final AuthModeDialog dialog;
    public final int kind;

    public AuthModeDialogActions(AuthModeDialog dialog, int kind) {
        super(1);
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                String text = arg.toString().trim();
                dialog.manualText = text;
                if (dialog.authMode == GenerationMode.Manually) {
                    View done = dialog.getBinding().done;
                    done.setClickable(!text.isEmpty());
                    done.setAlpha(text.isEmpty() ? 0.5f : 1.0f);
                }
                break;
            }
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.setAutoMode(true);
                break;
            default:
                dialog.setAutoMode(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
