/*
 * Holds a PublishSubject event bus and a consent level that starts at ItemFilter.All. The context
 * is only null-checked and the AppConfig argument is not kept.
 */
package app.ads.config;

import android.content.Context;

import app.config.AppConfig;
import app.model.AuthSettings;
import app.model.ItemFilter;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class AdConsentManager {
    /**
     * Not assigned here, so it stays null until some caller sets it.
     */
    public AuthSettings config;

    public final PublishSubject eventBus;
    public ItemFilter consentLevel;

    public AdConsentManager(Context context, AppConfig c) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.eventBus = PublishSubject.create();
        this.consentLevel = ItemFilter.All;
    }
}
