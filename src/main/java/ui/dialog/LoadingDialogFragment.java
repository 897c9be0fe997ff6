/*
 * Non-cancelable loading dialog built from LoadingBindingInflater. Whenever it is dismissed, it
 * calls dispose on the shared Disposer before the fragment's own dismiss handling runs.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import app.dialog.BaseBindingDialogFragment;

import callback.Disposer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogFragment extends BaseBindingDialogFragment {
    public final Disposer disposer = Disposer.INSTANCE;

    public LoadingDialogFragment() {
        super(LoadingBindingInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // This runs on every dismissal, whatever closed the dialog.
        this.disposer.dispose();
        super.onDismiss(dialog);
    }
}
