/*
 * A lifecycle ViewModel whose constructor takes an accounts query and a repository and creates a
 * SelectionState.
 */
package authenticator.app.otp.authentication.fa.feature.accounts;

import androidx.lifecycle.ViewModel;

import repository.AccountsRepository;

import data.AccountsQuery;

import recycler.SelectionState;

public final class AccountsViewModel extends ViewModel {
    public AccountsViewModel(AccountsQuery query, AccountsRepository repository) {
        super();

        new SelectionState();
    }
}
