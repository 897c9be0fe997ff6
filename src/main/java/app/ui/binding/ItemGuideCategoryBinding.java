/*
 * Holds one row's three views as given to the constructor, with no lookup or checks. The card is
 * itself the root, so getRoot returns cardItem, and adding the root adds the whole row.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** Binding of item_guide_category: one card type row of the credit card screen. */
public final class ItemGuideCategoryBinding implements ViewBinding {
    public final CardView cardItem;
    public final AppCompatImageView icon;
    public final TextView title;

    public ItemGuideCategoryBinding(CardView cardItem, AppCompatImageView icon, TextView title) {
        this.cardItem = cardItem;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return cardItem;
    }
}
