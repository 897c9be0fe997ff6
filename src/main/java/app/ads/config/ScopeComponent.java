package app.ads.config;

public final class ScopeComponent implements if_.a_2, mf.a_2, mf.f_2, of.a_2 {
    public final ScopeComponent self = this;
    public final AppComponent appComponent;
    public og.a_2 providerSlot0;

    public ScopeComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // providerSlot0 wraps FactoryProvider through pf.a_2.a, like every AppComponent provider.
        this.providerSlot0 = pf.a_2.a(new FactoryProvider());
    }
}
