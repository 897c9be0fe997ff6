/*
 * Binds each ItemFilter to a card row. The selected filter is drawn expanded, in its own color and
 * with its title; the others are narrow white cards with a gray icon. selectedFilter is the shared
 * state: bindItem reads it for every row, and setFilter changes it and asks for the affected rows
 * to be redrawn. Titles are resolved in the language stored in prefs rather than the device
 * locale.
 */
package app.filter;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import authenticator.app.otp.authentication.fa.R;

import app.dialog.BaseBindingAdapter;
import databinding.ItemFilterAuthenticatorBinding;
import feature.faq.FaqItemClickListener;
import app.model.ItemFilter;
import app.config.AppConfig;
import app.ext.Closer;
import android.content.res.ColorStateList;
import androidx.core.widget.ImageViewCompat;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Locale;

public final class FilterAdapter extends BaseBindingAdapter {
  public Function2 itemSelectedCallback;
  
  public final AppConfig prefs;
  
  public ItemFilter selectedFilter;
  
  public FilterAdapter(AppConfig prefs) {
    super(ItemFilterBindingInflater.INSTANCE);
    this.prefs = prefs;
    // Starts with All selected, so before any setFilter call the All row is the expanded one.
    this.selectedFilter = ItemFilter.All;
  }
  
  /**
   * The casts assume the items are ItemFilter values and that the binding came from
   * ItemFilterBindingInflater, which the constructor hands to the base adapter.
   */
  @Override
  public final void bindItem(Object item, ViewBinding viewBinding, int position) {
    ItemFilter filter = (ItemFilter) item;
    ItemFilterAuthenticatorBinding binding = (ItemFilterAuthenticatorBinding) viewBinding;
    Context context = binding.rootView.getContext();
    AppCompatImageView iconFilter = binding.iconFilter;
    iconFilter.setImageResource(filter.iconRes);
    String language = (String) prefs.languagePreference.get();
    // A copy of the current configuration with the stored language builds a separate context, so
    // only this lookup is localized and the context's own resources keep their locale.
    Configuration configuration = new Configuration(context.getResources().getConfiguration());
    configuration.setLocale(new Locale(language));
    String title = context.createConfigurationContext(configuration).getText(filter.titleRes).toString();
    AppCompatTextView textFilter = binding.textFilter;
    textFilter.setText(title);
    textFilter.setVisibility(selectedFilter == filter ? View.VISIBLE : View.GONE);
    ImageViewCompat.setImageTintList(iconFilter, ColorStateList.valueOf(context.getColor(selectedFilter == filter ? R.color.white : R.color.gray_5)));
    int color = context.getColor(selectedFilter == filter ? filter.colorRes : R.color.white);
    CardView cardFilter = binding.cardFilter;
    cardFilter.setCardBackgroundColor(color);
    // Width depends on selection and device. A selected row on a phone is _125sdp wide and an
    // unselected one _40sdp; tablets use _90sdp and _30sdp.
    binding.layoutFilter.getLayoutParams().width = (int) context.getResources().getDimension(
        selectedFilter == filter ? (context.getResources().getBoolean(R.bool.isTablet) ? R.dimen._90sdp : R.dimen._125sdp)
            : (context.getResources().getBoolean(R.bool.isTablet) ? R.dimen._30sdp : R.dimen._40sdp));
    // Taps go through Closer.setOnSafeClickListener with a 500 ms interval, and
    // FaqItemClickListener receives this adapter, the filter and its position.
    Closer.setOnSafeClickListener(cardFilter, 500L, false, new FaqItemClickListener(this, filter, position), 6);
  }
  
  /**
   * Choosing the current filter does nothing. notifyItemChanged is called for the new position and then the old
   * one, skipping any not in the list. selectedFilter is updated only afterwards.
   */
  public final void setFilter(ItemFilter filter) {
    if (this.selectedFilter == filter)
      return; 
    List items = getItems();
    int newIndex = items.indexOf(filter);
    if (newIndex != -1)
      notifyItemChanged(newIndex); 
    List currentItems = getItems();
    int oldIndex = currentItems.indexOf(this.selectedFilter);
    if (oldIndex != -1)
      notifyItemChanged(oldIndex); 
    this.selectedFilter = filter;
  }
}
