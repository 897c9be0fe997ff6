/*
 * A service-level component that only keeps a reference to the app-wide AppComponent and declares
 * no providers.
 */
package app.ads.config;

import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponent implements GeneratedComponent {
    public final AppComponent appComponent;

    public ServiceComponent(AppComponent parentComponent) {
        this.appComponent = parentComponent;
    }
}
