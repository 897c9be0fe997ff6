/*
 * Gives typed access to a search screen: a top card with back, search, clear, filter and more
 * icons, a search input with three extra edit fields, and a bottom card with a close icon, a
 * result list and an empty-state text. The root is a plain View, which getRoot returns.
 */
package ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public final class SearchFormBinding implements ViewBinding {
    public final CardView cardBottom;
    public final CardView cardTop;
    public final View divider;
    public final TextInputEditText inputSearch;
    /**
     * fieldOne, fieldTwo and fieldThree are filled from the tenth, eleventh and twelfth arguments,
     * in that order.
     */
    public final AppCompatEditText fieldOne;
    public final AppCompatEditText fieldTwo;
    public final AppCompatEditText fieldThree;
    public final AppCompatImageView iconBack;
    public final AppCompatImageView iconClear;
    public final AppCompatImageView iconClose;
    public final AppCompatImageView iconFilter;
    public final AppCompatImageView iconMore;
    public final AppCompatImageView iconSearch;
    public final TextView emptyText;
    public final RecyclerView list;
    /**
     * Typed as plain View rather than a layout class, so callers that need layout-specific methods
     * on the root must cast it.
     */
    public final View root;

    /**
     * The order is root, cardTop, iconBack, iconSearch, iconClear, iconFilter, iconMore, divider,
     * inputSearch, fieldOne, fieldTwo, fieldThree, cardBottom, iconClose, list, emptyText. Five
     * image views come one after another, but the sixth, iconClose, is fourteenth. Since all six
     * share one type, a misplaced argument compiles but wires the wrong icon.
     */
    public SearchFormBinding(View view, CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, View view2, TextInputEditText textInputEditText, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2, AppCompatEditText appCompatEditText3, CardView cardView2, AppCompatImageView appCompatImageView6, RecyclerView recyclerView, TextView textView) {
        this.root = view;
        this.cardTop = cardView;
        this.iconBack = appCompatImageView;
        this.iconSearch = appCompatImageView2;
        this.iconClear = appCompatImageView3;
        this.iconFilter = appCompatImageView4;
        this.iconMore = appCompatImageView5;
        this.divider = view2;
        this.inputSearch = textInputEditText;
        this.fieldOne = appCompatEditText;
        this.fieldTwo = appCompatEditText2;
        this.fieldThree = appCompatEditText3;
        this.cardBottom = cardView2;
        this.iconClose = appCompatImageView6;
        this.list = recyclerView;
        this.emptyText = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
