package app.analytics;

/** After-navigation analytics event; no analytics SDK is wired, so track() does nothing. */
public final class AnalyticsTracker {
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public final void track() {
    }
}
