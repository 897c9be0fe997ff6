/*
 * Handles a click in one of two adapters, picked by type, which the constructor used sets. For a
 * FAQ row (0), it flips the position's state in FaqAdapter.expandedStates, shows or hides the
 * description, and turns the arrow. For a filter row (1), it sets the chosen filter on the
 * FilterAdapter and then passes the filter and position to itemSelectedCallback, if one is set.
 * invoke casts its argument to View and forwards it to onClick for both types.
 */
package feature.faq;

import android.view.View;

import app.dialog.BaseBindingAdapter;
import app.filter.FilterAdapter;
import app.model.ItemFilter;

import authenticator.app.otp.authentication.fa.databinding.ItemFaqBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FaqItemClickListener extends Lambda implements Function1 {
    // 0 toggles a FAQ entry, 1 selects a filter entry
    public final int type;
    /**
     * The FaqAdapter for type 0 or the FilterAdapter for type 1; onClick casts it to match.
     */
    public final BaseBindingAdapter adapter;
    /**
     * An ItemFaqBinding for type 0 and an ItemFilter for type 1.
     */
    public final Object item;
    public final int position;

    public FaqItemClickListener(FilterAdapter filterAdapter, ItemFilter filter, int position) {
        super(1);
        type = 1;
        adapter = filterAdapter;
        item = filter;
        this.position = position;
    }

    public final void onClick(View view) {
        int type = this.type;
        Object item = this.item;
        int position = this.position;
        BaseBindingAdapter adapter = this.adapter;
        switch (type) {
            case 0:
                {
                    FaqAdapter faqAdapter = (FaqAdapter) adapter;
                    // The new state is the inverse of the stored one. Example: stored false gives
                    // expanded true, so the description shows, the arrow goes to -90 and true is
                    // saved.
                    boolean expanded = !faqAdapter.expandedStates.get(position, false);
                    ItemFaqBinding binding = (ItemFaqBinding) item;
                    View desc = binding.desc;
                    // The arrow is at -90 when expanded and
                    // 90 when collapsed, matching FaqAdapter.onBindItem, so the two must change
                    // together.
                    desc.setVisibility(!expanded ? View.GONE : View.VISIBLE);
                    float rotation = expanded ? -90.0F : 90.0F;
                    binding.arrow.setRotation(rotation);
                    // Saved so a later bind of this position restores the same state the views now
                    // show.
                    faqAdapter.expandedStates.put(position, expanded);
                    return;
                }
            default:
                {
                    FilterAdapter filterAdapter = (FilterAdapter) adapter;
                    ItemFilter filter = (ItemFilter) item;
                    // The filter is set before the callback runs, so the callback sees the adapter
                    // already updated. A null callback just skips the notification.
                    filterAdapter.setFilter(filter);
                    Function2 listener = filterAdapter.itemSelectedCallback;
                    if (listener != null) {
                        listener.invoke(filter, position);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                onClick((View) o);
                return unit;
            default:
                onClick((View) o);
                return unit;
        }
    }

    public FaqItemClickListener(FaqAdapter faqAdapter, int position, ItemFaqBinding binding) {
        super(1);
        type = 0;
        adapter = faqAdapter;
        this.position = position;
        item = binding;
    }
}
