/*
 * Ties an activity-level component to the app-wide AppComponent and a ScopeComponent, storing both
 * references and building nothing itself.
 */
package app.ads.config;

import dagger.hilt.internal.GeneratedComponent;

public final class ActivityComponent implements GeneratedComponent {
    public final ActivityComponent self = this;
    public final AppComponent appComponent;
    public final ScopeComponent scopeComponent;

    public ActivityComponent(AppComponent appComponent, ScopeComponent scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }
}
