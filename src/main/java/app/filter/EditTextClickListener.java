/*
 * Click handler that opens the soft keyboard on a SearchFragment's search field. Both mode
 * branches do exactly the same thing, so the mode only tells instances apart.
 */
package app.filter;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ext.Closer;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentAuthenticatorBinding;

public final class EditTextClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final int mode;

    public EditTextClickListener(SearchFragment searchFragment, int i) {
        this.mode = i;
        this.fragment = searchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = SearchFragment.NO_FILTER_CODE;
                SearchFragment searchFragment = this.fragment;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // getBinding returns a loosely typed binding, so it is cast to the search layout's
                // binding to reach the edit text.
                AppCompatEditText appCompatEditText = ((FragmentAuthenticatorBinding) searchFragment.getBinding()).edtSearch;
                // Throws if the binding holds no search field.
                Intrinsics.checkNotNull(appCompatEditText);
                // The keyboard is requested for this specific field, not for whatever view
                // currently has focus.
                Closer.showKeyboard(appCompatEditText);
                return;
            default:
                SearchFragment searchFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(searchFragment2, "this$0");
                AppCompatEditText appCompatEditText2 = ((FragmentAuthenticatorBinding) searchFragment2.getBinding()).edtSearch;
                Intrinsics.checkNotNull(appCompatEditText2);
                Closer.showKeyboard(appCompatEditText2);
                return;
        }
    }
}
