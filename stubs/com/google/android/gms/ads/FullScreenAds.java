// Stand-in helper for the Google Mobile Ads SDK full-screen ads (not a class of the real SDK; used only by the
// InterstitialAd and AppOpenAd stand-ins). Loads report no fill unless MobileAds.setTestFill(true); showing a
// stand-in ad reports shown then dismissed at once. Everything is posted on the main looper; nothing is displayed.
package com.google.android.gms.ads;

public final class FullScreenAds {
    private FullScreenAds() {
    }

    public static <T> void load(AdLoadCallback<T> callback, T filledAd) {
        final boolean fill = MobileAds.isTestFill();
        MobileAds.post(() -> {
            if (fill) {
                callback.onAdLoaded(filledAd);
            } else {
                callback.onAdFailedToLoad(MobileAds.noFill());
            }
        });
    }

    public static void show(FullScreenContentCallback callback) {
        MobileAds.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
