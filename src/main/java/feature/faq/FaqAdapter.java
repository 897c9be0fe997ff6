/*
 * Displays the fixed FaqItem.ITEMS list as expandable rows, keeping which positions are open in a
 * SparseBooleanArray keyed by adapter position. bindItem writes the title and description and sets
 * the description's visibility and the arrow's rotation from that state. It then attaches a
 * FaqItemClickListener that flips the state for the row's position.
 */
package feature.faq;

import android.view.View;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dialog.BaseBindingAdapter;
import app.model.FaqItem;

import authenticator.app.otp.authentication.fa.databinding.ItemFaqBinding;

import clicks.Closer;

import io.reactivex.rxjava3.subjects.PublishSubject;

import tasks.BindingTask;

public final class FaqAdapter extends BaseBindingAdapter {
    /**
     * Holds the open or closed state per adapter position. Positions never toggled are absent and
     * read as collapsed.
     */
    public final SparseBooleanArray expandedStates;
    public final PublishSubject itemActions;

    public FaqAdapter() {
        super(FaqItemInflater.INSTANCE);
        setItems(FaqItem.ITEMS);
        expandedStates = new SparseBooleanArray();
        itemActions = PublishSubject.create();
    }

    @Override
    public final void bindItem(Object o, ViewBinding viewBinding, int position) {
        FaqItem item = (FaqItem) o;
        ItemFaqBinding binding = (ItemFaqBinding) viewBinding;
        Context context = binding.getRoot().getContext();
        // Defaults to false, so a recycled view at a new position starts collapsed unless that
        // position was opened earlier.
        boolean expanded = expandedStates.get(position, false);
        String title = context.getString(item.titleRes);
        binding.title.setText(title);
        String description = context.getString(item.descRes);
        TextView desc = binding.desc;
        desc.setText(description);
        new BindingTask(binding, context, this, 4).run();
        desc.setVisibility(!expanded ? View.GONE : View.VISIBLE);
        // Example: an expanded row gets -90 and a collapsed row gets 90, the same values the click
        // listener sets.
        float rotation = expanded ? -90.0F : 90.0F;
        binding.arrow.setRotation(rotation);
        ConstraintLayout viewClicks = binding.viewClicks;
        // The listener captures this position and binding, so it toggles the state of exactly the
        // row bound here.
        Closer.setSafeClickListener(viewClicks, 0L, false, new FaqItemClickListener(this, position, binding), 5);
    }
}
