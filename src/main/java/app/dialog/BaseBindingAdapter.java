/*
 * Base RecyclerView adapter that holds a list of items, inflates one ViewBinding per row, and
 * passes each item with its binding and position to the subclass's bindItem. Which constructor ran
 * fixes the mode. The mode decides whether an out-of-range position is skipped or throws, and
 * whether setItems also publishes the new list to a BehaviorSubject. setItems is the only method
 * that replaces the list; getItemCount, getItem and the bind path read whatever list it last
 * stored.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Typed as Object because, depending on the constructor, it holds either the inflater function
     * or a BehaviorSubject. Each reader casts it to the form it expects.
     */
    public final Object bindingFactory;
    /**
     * When false, setItems swaps the list without calling notifyDataSetChanged, so the caller must
     * notify the adapter itself.
     */
    public final boolean notifyOnChange;
    /**
     * Never null after construction: both constructors assign a list, and setItems rejects a null
     * argument.
     */
    public List items;
    // 0: bindingFactory inflates the item views; 1: bindingFactory receives every new item list
    public int mode;

    /**
     * Delegates to the boolean constructor, giving mode 1 with notifyOnChange true.
     */
    public BaseBindingAdapter() {
        this(true);
    }

    /**
     * Delegates to the two-argument constructor, giving mode 0 with notifyOnChange true.
     */
    public BaseBindingAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> function3) {
        this(function3, true);
    }

    /**
     * Mode 0 starts from an empty list. The list is only ever replaced through setItems, never added
     * to here.
     */
    public BaseBindingAdapter(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ViewBinding> function3, boolean notifyOnChange) {
        this.mode = 0;
        this.bindingFactory = function3;
        this.notifyOnChange = notifyOnChange;
        this.items = CollectionsKt.emptyList();
    }

    /**
     * Mode 1 starts from a fresh ArrayList. bindingFactory holds the BehaviorSubject that setItems
     * passes each new list to.
     */
    public BaseBindingAdapter(boolean notifyOnChange) {
        this.mode = 1;
        this.notifyOnChange = notifyOnChange;
        // createDefault seeds the subject with an empty list, so a subscriber gets a value even
        // before the first setItems call.
        this.bindingFactory = BehaviorSubject.createDefault(CollectionsKt.emptyList());
        this.items = new ArrayList<>();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Function3 function3 = (Function3)this.bindingFactory;
        Context context = recyclerView.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
        // The false flag asks the factory not to attach the row view to the parent, because
        // RecyclerView attaches rows itself.
        return new ItemViewHolder((ViewBinding)function3.invoke((Object)layoutInflater, (Object)recyclerView, (Object)Boolean.FALSE));
    }

    public abstract void bindItem(Object object, ViewBinding viewBinding, int position);

    /**
     * Both branches return the same field, so the mode makes no difference here.
     */
    public final List getItems() {
        switch (mode) {
            case 0:
                return this.items;
            default:
                return this.items;
        }
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        // Both modes hand off to bindItemHolder, which holds the only mode-specific binding logic.
        switch (mode) {
            case 0:
                bindItemHolder((ItemViewHolder)holder,position);
                break;

            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
                this.bindItemHolder(itemViewHolder, position);
                return;
        }
    }

    public final Object getItem(int position) {

        switch (mode) {
            case 0:
                // Mode 1 uses List.get, which throws for a position outside the list. Mode 0 goes
                // through getOrNull, and bindViewHolder skips a null result.
                return CollectionsKt.getOrNull(this.items, position);
            default:
                return this.items.get(position);
        }
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Only a different list instance counts as a change. Mutating the current list and passing it
     * again neither calls notifyDataSetChanged() nor, in mode 1, reaches bindingFactory.
     */
    public final void setItems( List list) {

        switch (mode) {
            case 0:
                List list2 = list;
                Intrinsics.checkNotNullParameter(list, "value");
                if (this.items != list2) {
                    this.items = list2;
                    if (this.notifyOnChange) {
                        this.notifyDataSetChanged();
                        return;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "value");
                if (this.items != list) {
                    this.items = list;
                    // The refresh is requested before onNext, so subscribers see the new list
                    // after the adapter has been told to redraw. When the same instance is passed
                    // again, neither step runs.
                    if (this.notifyOnChange) {
                        this.notifyDataSetChanged();
                    }
                    ((BehaviorSubject) this.bindingFactory).onNext(list);
                    return;
                }
        }
    }


    /**
     * Example with three items: in mode 0, position 5 makes getItem return null and binding is
     * skipped; in mode 1, the same position throws IndexOutOfBoundsException from List.get.
     */
    public final void bindItemHolder(ItemViewHolder holder, int position) {
        ViewBinding binding = holder.binding;
        switch (mode) {
            case 0:
                Object object = this.getItem(position);
                if (object == null) return;
                this.bindItem(object, binding, position);
                break;

            default:
                // No null check here, so in mode 1 a null element stored in the list reaches
                // bindItem as null. In mode 0 such an element is skipped like an out-of-range
                // position.
                this.bindItem(this.getItem(position), binding, position);
        }
    }
}
