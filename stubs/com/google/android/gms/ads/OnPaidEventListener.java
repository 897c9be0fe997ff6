// Stand-in for the Google Mobile Ads SDK OnPaidEventListener (never fired by the stand-in: it earns nothing).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
