package app.backup.drive;

import android.content.DialogInterface;

/**
 * Dialog button that only closes the dialog ("no, keep it", "ok"). kind tells the callers' dialogs
 * apart and changes nothing.
 */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
