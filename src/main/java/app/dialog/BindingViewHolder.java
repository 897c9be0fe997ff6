/*
 * RecyclerView holder built on a binding's root view that keeps the binding, so adapters can reach
 * child views through it.
 */
package app.dialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
