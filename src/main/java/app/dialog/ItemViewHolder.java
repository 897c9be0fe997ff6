/*
 * Row holder that keeps the ViewBinding its row view came from, so binding code can reach child
 * views directly. It is built either from an already inflated binding or from a parent
 * RecyclerView plus a binding factory. In the second case, the static inflate helper creates the
 * binding with the parent's context and attachToParent false.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;
    public ItemViewHolder(RecyclerView recyclerView, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> function3) {
        this(inflate(recyclerView,function3));
    }
    public ItemViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        this.binding = viewBinding;
    }
    private static ViewBinding inflate(RecyclerView recyclerView, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> function3) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
        return function3.invoke(layoutInflater, recyclerView, Boolean.FALSE);
    }
}
