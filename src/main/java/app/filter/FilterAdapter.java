package app.filter;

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
import preferences.PreferenceStore;

import java.util.List;
import java.util.Locale;

/**
 * Filter chips with exactly one selected. The selected chip shows its title, a white icon, its own
 * color and a wide layout. The others hide the title and show a gray icon on a white card.
 */
public final class FilterAdapter extends BaseBindingAdapter {
  public zg.p_2 itemSelectedCallback;
  
  public final PreferenceStore prefs;
  
  public ItemFilter selectedFilter;
  
  public FilterAdapter(PreferenceStore prefs) {
    super(ItemFilterBindingInflater.INSTANCE);
    this.prefs = prefs;
    this.selectedFilter = ItemFilter.All;
  }
  
  @Override
  public final void bindItem(Object item, s2.a_2 viewBinding, int position) {
    ItemFilter filter = (ItemFilter) item;
    ItemFilterAuthenticatorBinding binding = (ItemFilterAuthenticatorBinding) viewBinding;
    Context context = binding.rootView.getContext();
    AppCompatImageView iconFilter = binding.iconFilter;
    iconFilter.setImageResource(filter.iconRes);
    // The title uses the language stored in prefs rather than the context's locale. The
    // configuration is copied so the context's own resources stay unchanged.
    String language = (String) ((m.u_2) prefs.languagePreference).f();
    Configuration configuration = new Configuration(context.getResources().getConfiguration());
    configuration.setLocale(new Locale(language));
    String title = context.createConfigurationContext(configuration).getText(filter.titleRes).toString();
    AppCompatTextView textFilter = binding.textFilter;
    textFilter.setText(title);
    textFilter.setVisibility(selectedFilter == filter ? View.VISIBLE : View.GONE);
    r.k_2.F(iconFilter, context.getColor(selectedFilter == filter ? R.color.white : R.color.gray_5));
    int color = context.getColor(selectedFilter == filter ? filter.colorRes : R.color.white);
    CardView cardFilter = binding.cardFilter;
    cardFilter.setCardBackgroundColor(color);
    // Widths are 125sdp selected and 40sdp unselected, or 90sdp and 30sdp on tablets.
    binding.layoutFilter.getLayoutParams().width = (int) l9.d0_2.j(context,
        selectedFilter == filter ? (context.getResources().getBoolean(R.bool.isTablet) ? R.dimen._90sdp : R.dimen._125sdp)
            : (context.getResources().getBoolean(R.bool.isTablet) ? R.dimen._30sdp : R.dimen._40sdp));
    r.k_2.e(cardFilter, 500L, false, new FaqItemClickListener(this, filter, position), 6);
  }
  
  /**
   * Choosing the current filter does nothing. e is called for the new position and then the old
   * one, skipping any not in the list. selectedFilter is updated only afterwards.
   */
  public final void setFilter(ItemFilter filter) {
    if (this.selectedFilter == filter)
      return; 
    List items = getItems();
    int newIndex = items.indexOf(filter);
    if (newIndex != -1)
      e(newIndex); 
    List currentItems = getItems();
    int oldIndex = currentItems.indexOf(this.selectedFilter);
    if (oldIndex != -1)
      e(oldIndex); 
    this.selectedFilter = filter;
  }
}
