package app.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import timber.log.Timber;

/**
 * Paid-event (ad revenue) listener set on each loaded ad: kind 1 banner, 2 interstitial, 4 app-open.
 * It only logs the value.
 */
public final class PaidEventLogger implements OnPaidEventListener {
    public final int kind;
    public final Object ad;

    public PaidEventLogger(int kind, Object ad) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        Timber.d("Ad revenue (kind %d): %d micros %s", kind, value.getValueMicros(), value.getCurrencyCode());
    }
}
