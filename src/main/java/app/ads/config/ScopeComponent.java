/*
 * Holds one provider, scoped to this component, that creates a single RetainedLifecycleImpl on
 * first use and then keeps it, alongside a reference to the AppComponent.
 */
package app.ads.config;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ScopeComponent implements GeneratedComponent {
    public final ScopeComponent self = this;
    public final AppComponent appComponent;
    /**
     * Belongs to this ScopeComponent only, so each new ScopeComponent gets its own
     * RetainedLifecycleImpl.
     */
    public Provider providerSlot0;

    public ScopeComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // providerSlot0 wraps FactoryProvider through DoubleCheck, like every AppComponent provider.
        this.providerSlot0 = DoubleCheck.provider(new FactoryProvider());
    }
}
