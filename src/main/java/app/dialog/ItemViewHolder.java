package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.d1_2;

import qg.Intrinsics;

import s2.ViewBinding;

import zg.Function3;

/**
 * Holds the binding its root view came from, so bindItem can reach the row's child views through
 * it.
 */
public final class ItemViewHolder extends d1_2 {
    public final ViewBinding binding;
    public ItemViewHolder(RecyclerView recyclerView, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> function3) {
        // Inflates with the parent's context and passes FALSE for attaching, since RecyclerView
        // adds the view itself.
        this(inflate(recyclerView,function3));
    }
    public ItemViewHolder(ViewBinding viewBinding) {
        Intrinsics.i(viewBinding, "binding");
        super(viewBinding.b());
        this.binding = viewBinding;
    }
    private static ViewBinding inflate(RecyclerView recyclerView, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> function3) {
        Intrinsics.i(recyclerView, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
        Intrinsics.h(layoutInflater, "from(...)");
        return function3.h(layoutInflater, recyclerView, Boolean.FALSE);
    }
}
