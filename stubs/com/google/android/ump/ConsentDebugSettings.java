// Stand-in for the Google UMP consent SDK ConsentDebugSettings: built and passed along, otherwise unused.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    ConsentDebugSettings() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
