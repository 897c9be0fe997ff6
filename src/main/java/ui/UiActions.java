package ui;

import authenticator.app.otp.authentication.fa.common.App;

import ui.dialog.LoadingAdsDialogFragment;

/** UI steps posted by the ad continuations. AFTER_DELAY closes the "loading ad" dialog once the wait is over. */
public enum UiActions implements Runnable {
    AFTER_DELAY;

    @Override
    public void run() {
        LoadingAdsDialogFragment lock = App.instance.lock;
        if (lock.isAdded()) {
            lock.dismissAllowingStateLoss();
        }
    }
}
