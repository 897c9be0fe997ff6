package app.dialog;

import app.binding.ViewBinding;
import app.ui.listener.BaseViewHolder;

/**
 * Keeps the binding whose root is the item view, so rows reach their child views through it.
 */
public final class BindingViewHolder extends BaseViewHolder {
    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
