/*
 * Shows the single dialog instance held in App.instance.lock through the activity's support
 * fragment manager. The activity must be a FragmentActivity, or the cast in run throws
 * ClassCastException.
 */
package tasks;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import authenticator.app.otp.authentication.fa.common.App;

import ui.dialog.LoadingAdsDialogFragment;

/** Shows the app's "loading ad" dialog over the activity while an interstitial loads (unless already shown). */
public final class PreLoadTask implements Runnable {
    public final Activity activity;

    public PreLoadTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoadingAdsDialogFragment lock = App.instance.lock;
        FragmentManager fragmentManager = ((FragmentActivity) this.activity).getSupportFragmentManager();
        // isAdded keeps the one shared instance from being shown twice. isStateSaved skips showing
        // after onSaveInstanceState, where show's commit would throw IllegalStateException.
        if (!lock.isAdded() && !fragmentManager.isStateSaved()) {
            lock.show(fragmentManager, "LoadingAdsDialogFragment");
        }
    }
}
