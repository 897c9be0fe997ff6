// Stand-in for the Google Mobile Ads SDK LoadAdError (the stand-in only ever reports code 3, "No fill").
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
