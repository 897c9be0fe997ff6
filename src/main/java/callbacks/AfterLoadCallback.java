package callbacks;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import authenticator.app.otp.authentication.fa.common.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.dialog.LoadingAdsDialogFragment;

/**
 * Load result of the offer screen's back interstitial: the "loading ad" dialog closes, then a
 * loaded ad is shown and the owner runs after it; with no ad (false) the owner runs at once.
 */
public final class AfterLoadCallback extends Lambda implements Function1 {
    public final Activity activity;
    public final Function0 owner;

    public AfterLoadCallback(Activity activity, Function0 owner) {
        super(1);
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadingAdsDialogFragment lock = App.instance.lock;
        if (lock.isAdded()) {
            lock.dismissAllowingStateLoss();
        }
        if (Boolean.TRUE.equals(obj)) {
            App.instance.ads().show((AppCompatActivity) this.activity, false, this.owner);
        } else {
            this.owner.invoke();
        }
        return Unit.INSTANCE;
    }
}
