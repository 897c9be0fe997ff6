package app.ui.addfeature;

import android.view.View;

import app.dialog.BaseBindingAdapter;

import app.model.AddFeature;

import ui.binding.IconTextBinding;

import qg.k_2;

import views.Closer;

import zg.l_2;

/**
 * Nested list of AddFeature rows. Each row shows the feature's title and icon resources.
 */
public final class AddFeatureAdapter extends BaseBindingAdapter {
    /**
     * OptionsAdapter sets this to an AdapterCallback. While it is null, clicks do nothing.
     */
    public l_2 listener;

    public AddFeatureAdapter() {
        super(ItemAddFeatureInflater.INSTANCE);
    }

    @Override // app.dialog.BaseBindingAdapter
    public final void bindItem(Object obj, s2.a_2 viewBinding, int i) {
        final AddFeature item = (AddFeature) obj;
        IconTextBinding binding = (IconTextBinding) viewBinding;
        k_2.i(item, "item");
        k_2.i(binding, "binding");
        View root = binding.root;
        // title is a string resource id, resolved through the row's context.
        binding.text.setText(root.getContext().getString(item.title));
        binding.icon.setImageResource(item.icon);
        // A click hands the item to the listener
        Closer.setClickListener(root, 0L, false, new l_2() {
            @Override
            public final Object k(Object view) {
                k_2.i((View) view, "it");
                // Read at click time, so a listener set after binding still gets the item.
                l_2 function1 = listener;
                if (function1 != null) {
                    function1.k(item);
                }
                return pg.i_2.a;
            }
        }, 7);
    }
}
