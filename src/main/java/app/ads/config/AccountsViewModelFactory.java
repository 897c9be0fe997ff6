/*
 * Builds a new AccountsViewModel on every get call, pairing the dispatcher held in f0_2.b with the
 * JsonStorage that AppComponent provides.
 */
package app.ads.config;

import authenticator.app.otp.authentication.fa.feature.accounts.AccountsViewModel;

import app.coroutines.job.f0_2;

import lc.j1_2;

import app.wrappers.JsonStorage;

public final class AccountsViewModelFactory implements og.a_2 {
    public final AppComponent component;

    public AccountsViewModelFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AppComponent component = this.component;
        Object adsApi = component.adsApi;
        // getClass() serves only as a null check, so a null adsApi throws here before anything is
        // built.
        adsApi.getClass();
        ph.c_2 ioDispatcher = f0_2.b;
        j1_2.h(ioDispatcher);
        // jsonStorageProvider is wrapped in DoubleCheck, so every view model built here receives
        // the same JsonStorage instance.
        JsonStorage api = (JsonStorage) component.jsonStorageProvider.get();

        return new AccountsViewModel(ioDispatcher, api);
    }
}
