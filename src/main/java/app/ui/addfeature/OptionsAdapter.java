/*
 * Lists the option groups of the add-feature sheet, with each group row holding its own nested
 * list of AddFeature rows. onCreateViewHolder inflates a group layout by view type and installs a
 * nested AddFeatureAdapter. Its AdapterCallback forwards clicks to this adapter's listener.
 * bindItem then fills that nested adapter with a slice of AddFeature.ENTRIES chosen by binding
 * class. The first group gets the first three features and the other group gets the rest, so
 * together the two groups show each entry once.
 */
package app.ui.addfeature;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseBindingAdapter;
import app.dialog.ItemViewHolder;

import app.model.AddFeature;

import android.view.ViewGroup;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

import ui.binding.CompatListBinding;
import ui.binding.CompatListPanelBinding;

import kotlin.jvm.functions.Function1;

public final class OptionsAdapter extends BaseBindingAdapter {
    /**
     * Set by AddFeatureSheet and read by each AdapterCallback at click time; picks are dropped
     * while it is null.
     */
    public Function1 listener;

    public OptionsAdapter() {
        setItems(new ArrayList<>(OptionGroup.ITEMS));
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the group's ordinal: 0 maps to the TwoFaOptionsInflater layout and 1 to
        // OtherOptionsInflater. Any other ordinal throws NoWhenBranchMatchedException, so a third
        // group needs a branch here and in onCreateViewHolder.
        int iOrdinal = ((OptionGroup) getItem(position)).ordinal();
        if (iOrdinal == 0) {
            return 0;
        }
        if (iOrdinal == 1) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override // app.dialog.BaseBindingAdapter
    public final void bindItem(Object item, ViewBinding binding, int i) {
        BaseBindingAdapter addFeatureAdapter = null;
        List features = CollectionsKt.emptyList();
        // The group item is only null-checked. The slice depends on the binding class, which
        // onCreateViewHolder picked from the group's view type.
        Intrinsics.checkNotNullParameter((OptionGroup) item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        if (binding instanceof CompatListBinding) {
            RecyclerView.Adapter adapter = ((CompatListBinding) binding).list.getAdapter();
            if (adapter instanceof AddFeatureAdapter) {
                addFeatureAdapter = (AddFeatureAdapter) adapter;
            }
            // Binds nothing unless the nested list holds the AddFeatureAdapter that onCreateViewHolder
            // installed.
            if (addFeatureAdapter == null) {
                return;
            }
            List<AddFeature> ENTRIES = AddFeature.ENTRIES;
            Intrinsics.checkNotNullParameter(ENTRIES, "<this>");
            // The first three features
            if (3 < ENTRIES.size()) {
                ArrayList arrayList = new ArrayList<>(3);
                java.util.Iterator<AddFeature> it = ENTRIES.iterator();
                int i2 = 0;
                while (it.hasNext()) {
                    arrayList.add(it.next());
                    i2++;
                    if (i2 == 3) {
                        break;
                    }
                }
                int size = arrayList.size();
                if (size != 0) {
                    features = size != 1 ? arrayList : CollectionsKt.listOf(arrayList.get(0));
                }
            } else {
                features = CollectionsKt.toList(ENTRIES);
            }
        } else {
            if (!(binding instanceof CompatListPanelBinding)) {
                return;
            }
            RecyclerView.Adapter adapter2 = ((CompatListPanelBinding) binding).list.getAdapter();
            if (adapter2 instanceof AddFeatureAdapter) {
                addFeatureAdapter = (AddFeatureAdapter) adapter2;
            }
            if (addFeatureAdapter == null) {
                return;
            }
            List<AddFeature> ENTRIES2 = AddFeature.ENTRIES;
            Intrinsics.checkNotNullParameter(ENTRIES2, "<this>");
            // Every feature after the first three
            int size2 = ENTRIES2.size() - 3;
            if (size2 > 0) {
                if (size2 == 1) {
                    if (ENTRIES2.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    features = CollectionsKt.listOf(ENTRIES2.get(CollectionsKt.getLastIndex(ENTRIES2)));
                } else {
                    ArrayList arrayList2 = new ArrayList<>(size2);
                    features = arrayList2;
                    // RandomAccess lists are read by index and others through a list iterator
                    // starting at 3; both add the same elements in order.
                    if ((Object) ENTRIES2 instanceof RandomAccess) {
                        int count = ENTRIES2.size();
                        for (int i3 = 3; i3 < count; i3++) {
                            arrayList2.add(ENTRIES2.get(i3));
                        }
                    } else {
                        java.util.Iterator<AddFeature> it2 = ENTRIES2.listIterator(3);
                        while (it2.hasNext()) {
                            arrayList2.add(it2.next());
                        }
                    }
                }
            }
        }
        // The nested items are replaced on every bind, so a recycled group row is refilled with
        // its own slice.
        addFeatureAdapter.setItems(features);
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemViewHolder itemViewHolder;
        if (viewType != 0) {
            if (viewType != 1) {
                // getItemViewType yields only 0 or 1. sneakyThrow lets this checked Exception
                // escape a method that declares none.
                throw sneakyThrow(new Exception("Unknown view type"));
            }
            // The cast requires parent to be a RecyclerView; any other ViewGroup fails with
            // ClassCastException.
            itemViewHolder = new ItemViewHolder((RecyclerView) parent, OtherOptionsInflater.INSTANCE);
        } else {
            itemViewHolder = new ItemViewHolder((RecyclerView) parent, TwoFaOptionsInflater.INSTANCE);
        }
        ViewBinding viewBinding = itemViewHolder.binding;
        // Each nested list gets a vertical LinearLayoutManager and its own AddFeatureAdapter. The
        // callback kind differs per group (0 for the first, 1 for the other), but both forward to
        // this adapter's listener.
        if (viewBinding instanceof CompatListBinding) {
            RecyclerView recyclerView = ((CompatListBinding) viewBinding).list;
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            AddFeatureAdapter addFeatureAdapter = new AddFeatureAdapter();
            addFeatureAdapter.listener = new AdapterCallback(this, 0);
            recyclerView.setAdapter(addFeatureAdapter);
        } else if (viewBinding instanceof CompatListPanelBinding) {
            RecyclerView recyclerView2 = ((CompatListPanelBinding) viewBinding).list;
            recyclerView2.setHasFixedSize(true);
            recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
            AddFeatureAdapter addFeatureAdapter2 = new AddFeatureAdapter();
            addFeatureAdapter2.listener = new AdapterCallback(this, 1);
            recyclerView2.setAdapter(addFeatureAdapter2);
        }
        return itemViewHolder;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown propagates unchanged. The
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
