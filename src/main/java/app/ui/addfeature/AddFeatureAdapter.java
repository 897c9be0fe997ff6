/*
 * Binds each AddFeature to an icon-and-text row and reports row clicks. A row shows the string
 * resource item.title and the drawable item.icon. A click passes the row's item to listener, which
 * OptionsAdapter sets to an AdapterCallback.
 */
package app.ui.addfeature;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import android.view.View;

import app.dialog.BaseBindingAdapter;

import app.model.AddFeature;

import ui.binding.IconTextBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ext.Closer;

import kotlin.jvm.functions.Function1;

public final class AddFeatureAdapter extends BaseBindingAdapter {
    /**
     * Set by the owning OptionsAdapter; while it is null, row clicks do nothing.
     */
    public Function1 listener;

    public AddFeatureAdapter() {
        super(ItemAddFeatureInflater.INSTANCE);
    }

    @Override // app.dialog.BaseBindingAdapter
    public final void bindItem(Object obj, ViewBinding viewBinding, int i) {
        final AddFeature item = (AddFeature) obj;
        IconTextBinding binding = (IconTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        View root = binding.root;
        // item.title is a string resource ID, so it is resolved through the row's context before
        // display.
        binding.text.setText(root.getContext().getString(item.title));
        binding.icon.setImageResource(item.icon);
        // A click hands the item to the listener
        Closer.setOnSafeClickListener(root, 0L, false, new Function1() {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                Function1 function1 = listener;
                if (function1 != null) {
                    function1.invoke(item);
                }
                return Unit.INSTANCE;
            }
        }, 7);
    }
}
