// Stand-in for the Google UMP consent SDK ConsentRequestParameters: holds the debug settings, sends nothing.
package com.google.android.ump;

/**
 * This stub keeps only the debug settings; the SDK's under-age-of-consent tag and its builder
 * setter are absent.
 */
public final class ConsentRequestParameters {
    private final ConsentDebugSettings consentDebugSettings;

    ConsentRequestParameters(Builder builder) {
        this.consentDebugSettings = builder.consentDebugSettings;
    }

    public ConsentDebugSettings getConsentDebugSettings() {
        return consentDebugSettings;
    }

    public static final class Builder {
        private ConsentDebugSettings consentDebugSettings;

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            this.consentDebugSettings = settings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
