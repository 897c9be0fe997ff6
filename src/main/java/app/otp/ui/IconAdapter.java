package app.otp.ui;

import com.google.android.material.card.MaterialCardView;

import actions.ItemActions;

import app.dialog.BaseBindingAdapter;
import app.model.CodeIcon;

import click.ClickEventHandler;

import ui.binding.ShapedIconCardBinding;

public final class IconAdapter extends BaseBindingAdapter {

    /**
     * Created once per adapter. IconPickerSheet subscribes to it to receive picks.
     */
    public final ng.d_2 selectionSubject;

    public IconAdapter() {
        super(ItemIconInflater.INSTANCE);
        this.selectionSubject = new ng.d_2();
    }

    @Override
    public final void bindItem(Object item, s2.a_2 binding, int position) {
        CodeIcon icon = (CodeIcon) item;
        ShapedIconCardBinding binding1 = (ShapedIconCardBinding) binding;
        binding1.preview.setImageResource(icon.iconRes);
        MaterialCardView card = binding1.card;
        // Each card click goes to ItemActions kind 17 together with its icon.
        ClickEventHandler.bindClick(card, 0L, false, new ItemActions(this, 17, icon), 7);
    }
}
