/*
 * Holds the purchase screen's views, so code gets each one as a field with a type and not through
 * findViewById.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for layout activity_iap: its root and the views that IapBindingInflater passes in, named by their ids.
 */
public final class ActivityIapBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The two option views come in week/year pairs: a checkbox image, a day price, a price and a
     * title each, plus a card.
     */
    public final AppCompatImageView checkboxWeek;
    public final AppCompatImageView checkboxYear;
    /**
     * An image view, not a button.
     */
    public final AppCompatImageView close;
    public final TextView priceDayOfWeek;
    public final TextView priceDayOfYear;
    public final TextView priceWeek;
    public final TextView priceYear;
    /**
     * The two link texts.
     */
    public final TextView privacy;
    public final TextView terms;
    /**
     * Two separate texts on the continue card.
     */
    public final TextView textContinue;
    public final TextView textContinueLimited;
    public final TextView titleWeek;
    public final TextView titleYear;
    /**
     * MaterialCardView, like the two option cards.
     */
    public final MaterialCardView viewContinue;
    public final MaterialCardView viewWeek;
    public final MaterialCardView viewYear;

    /**
     * Parameters come in a fixed order that the inflater must match; adding a view means adding a
     * field, a parameter and its assignment together.
     */
    public ActivityIapBinding(ConstraintLayout rootView, AppCompatImageView checkboxWeek, AppCompatImageView checkboxYear, AppCompatImageView close, TextView priceDayOfWeek, TextView priceDayOfYear, TextView priceWeek, TextView priceYear, TextView privacy, TextView terms, TextView textContinue, TextView textContinueLimited, TextView titleWeek, TextView titleYear, MaterialCardView viewContinue, MaterialCardView viewWeek, MaterialCardView viewYear) {
        this.rootView = rootView;
        this.checkboxWeek = checkboxWeek;
        this.checkboxYear = checkboxYear;
        this.close = close;
        this.priceDayOfWeek = priceDayOfWeek;
        this.priceDayOfYear = priceDayOfYear;
        this.priceWeek = priceWeek;
        this.priceYear = priceYear;
        this.privacy = privacy;
        this.terms = terms;
        this.textContinue = textContinue;
        this.textContinueLimited = textContinueLimited;
        this.titleWeek = titleWeek;
        this.titleYear = titleYear;
        this.viewContinue = viewContinue;
        this.viewWeek = viewWeek;
        this.viewYear = viewYear;
    }

    /**
     * Returns the ConstraintLayout type instead of View, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
