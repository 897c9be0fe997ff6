/*
 * Ad-loading dialog built from LoadingAdsBindingInflater, made non-cancelable on both the fragment
 * and its dialog.
 */
package ui.dialog;

import android.app.Dialog;

import app.dialog.BaseBindingDialogFragment;

public final class LoadingAdsDialogFragment extends BaseBindingDialogFragment {
    public LoadingAdsDialogFragment() {
        super(LoadingAdsBindingInflater.INSTANCE);
    }

    @Override
    public final void setupViews() {
        setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }
}
