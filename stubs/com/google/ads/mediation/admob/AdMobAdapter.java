// Stand-in for the Google Mobile Ads SDK AdMobAdapter: only its class is used, as the key of
// AdRequest.Builder.addNetworkExtrasBundle(AdMobAdapter.class, extras).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
