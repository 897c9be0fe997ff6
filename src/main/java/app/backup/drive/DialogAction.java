package app.backup.drive;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog. The kind tells the call sites apart (settings'
 * biometric notices 6 to 8, the keep buttons of the delete confirmations 1 to 5); all behave alike.
 */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
