package analytics;

import timber.log.Timber;

/** Screen events of the main list's header cards; log() records them in the debug log only. */
public enum AnalyticsEvent {
    PREMIUM_GUIDE,
    GUIDE_OPENED,
    PREMIUM_BACKUP,
    BACKUP_OPENED;

    public void log() {
        Timber.d("event %s", name());
    }
}
