/*
 * Watches the search field's text. On each change it shows the clear icon only while text is
 * present and refreshes the fragment's filtered list with true. The before and after hooks do
 * nothing.
 */
package app.filter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentAuthenticatorBinding;

public final class SearchTextWatcher implements TextWatcher {
    public final FragmentAuthenticatorBinding binding;
    public final SearchFragment fragment;

    public SearchTextWatcher(FragmentAuthenticatorBinding fragmentAuthenticatorBinding, SearchFragment searchFragment) {
        this.binding = fragmentAuthenticatorBinding;
        this.fragment = searchFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        View iconClear = this.binding.iconClear;
        Intrinsics.checkNotNullExpressionValue(iconClear, "iconClear");
        // For example, deleting the last character gives length 0, which hides the icon with GONE.
        iconClear.setVisibility(charSequence != null && charSequence.length() > 0 ? View.VISIBLE : View.GONE);
        // Runs on every change, so each keystroke, and each programmatic setText, re-filters the
        // list.
        this.fragment.updateFilteredList(true);
    }
}
