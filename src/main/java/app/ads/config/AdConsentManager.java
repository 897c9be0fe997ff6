package app.ads.config;

import android.content.Context;

import app.config.AppConfig;
import app.event.EventBus;
import app.model.AuthSettings;
import app.model.ItemFilter;

/**
 * consentLevel starts at ItemFilter.All and config starts null.
 */
public final class AdConsentManager {
    public AuthSettings config;

    public final EventBus eventBus;
    public ItemFilter consentLevel;

    public AdConsentManager(Context context, AppConfig c) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.eventBus = new EventBus();
        this.consentLevel = ItemFilter.All;
    }
}
