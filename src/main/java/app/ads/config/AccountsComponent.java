/*
 * Holds an AccountsViewModelFactory built from the AppComponent; the ScopeComponent argument is
 * accepted but not kept.
 */
package app.ads.config;

public final class AccountsComponent implements lf.d_2, of.a_2 {
    public AccountsViewModelFactory viewModelFactory;

    public AccountsComponent(AppComponent component, ScopeComponent scopeComponent) {
        this.viewModelFactory = new AccountsViewModelFactory(component);
    }
}
