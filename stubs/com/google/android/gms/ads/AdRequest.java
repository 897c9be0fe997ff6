// Stand-in for the Google Mobile Ads SDK AdRequest: carries the network extras bundle, sends nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Bundle networkExtras;

    AdRequest(Builder builder) {
        this.networkExtras = builder.networkExtras;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras;
    }

    public static final class Builder {
        private Bundle networkExtras;

        /** adapterClass is AdMobAdapter.class in the app; extras such as "collapsible" are kept, never sent. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            this.networkExtras = extras;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
