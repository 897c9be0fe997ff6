/*
 * Holds typed references to the views of the authenticator fragment's layout: a search input with
 * a clear icon above a list. The constructor stores them once, and getRoot returns the top view.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for layout fragment_authenticator: its root and the views that FragmentBindingInflater passes in, named by their ids.
 */
public final class FragmentAuthenticatorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The typed query lives in edtSearch. search is a MaterialCardView, not a text field, so
     * reading or clearing the text must go through edtSearch.
     */
    public final AppCompatEditText edtSearch;
    public final AppCompatImageView iconClear;
    /**
     * This list stays blank until both an adapter and a layout manager are set on it.
     */
    public final RecyclerView recyclerInfoCode2FA;
    public final MaterialCardView search;

    public FragmentAuthenticatorBinding(ConstraintLayout rootView, AppCompatEditText edtSearch, AppCompatImageView iconClear, RecyclerView recyclerInfoCode2FA, MaterialCardView search) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.iconClear = iconClear;
        this.recyclerInfoCode2FA = recyclerInfoCode2FA;
        this.search = search;
    }

    /**
     * Narrows the return type to ConstraintLayout, so no cast is needed.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
