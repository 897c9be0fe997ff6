package ui.dialog;

import android.app.Dialog;

import base.BaseBindingDialog;

public final class LoadingAdsDialogFragment extends BaseBindingDialog {
    public LoadingAdsDialogFragment() {
        super(LoadingAdsBindingInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        // Non-cancelable like the loading dialog, but nothing is disposed when it is dismissed.
        y0 = false;
        Dialog dialog = this.D0;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }
}
