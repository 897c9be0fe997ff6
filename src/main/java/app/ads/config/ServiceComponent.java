package app.ads.config;

/**
 * Service-level component whose only state is its AppComponent parent.
 */
public final class ServiceComponent implements s5.a_2, of.a_2 {
    public final AppComponent appComponent;

    public ServiceComponent(AppComponent parentComponent) {
        this.appComponent = parentComponent;
    }
}
