/*
 * Binds each AuthSettings item to an icon card row. The card shows the item's icon resource, and a
 * click on the card dispatches through a DispatchCallback built from this adapter, mode 6 and that
 * item.
 */
package app.login;

import androidx.viewbinding.ViewBinding;

import app.dialog.BaseBindingAdapter;

import app.async.DispatchCallback;

import app.model.AuthSettings;

import clicks.Closer;

import ui.binding.IconCardBinding;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IconLoginAdapter
    extends BaseBindingAdapter {

    public Function1 onItemClick;

    /**
     * Rows are inflated by ItemIconLoginBindingInflater, which produces the IconCardBinding that
     * bindItem casts to.
     */
    public IconLoginAdapter() {
        super(ItemIconLoginBindingInflater.INSTANCE);
    }

    @Override
    public final void bindItem(
        Object itemData,
        ViewBinding binding,
        int position) {
        // These casts throw ClassCastException if the base adapter passes any other item or
        // binding type.
        AuthSettings item = (AuthSettings) itemData;
        IconCardBinding viewBinding = (IconCardBinding) binding;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        viewBinding.icon.setImageResource(item.icon);
        MaterialCardView viewClicks = viewBinding.card;
        Intrinsics.checkNotNullExpressionValue(viewClicks, "viewClicks");
		DispatchCallback dispatchCallback =
            new DispatchCallback(
                this,
                6,
                item);
        Closer.setClickListener(viewClicks, 0L, false, dispatchCallback, 7);
    }
}
