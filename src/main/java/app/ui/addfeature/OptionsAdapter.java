package app.ui.addfeature;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseBindingAdapter;
import app.dialog.ItemViewHolder;

import app.model.AddFeature;

import app.ui.listener.f0_2;

import q1.y_2;

import qg.k_2;
import qg.o_2;
import qg.q_2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

import ui.binding.CompatListBinding;
import ui.binding.CompatListPanelBinding;

import zg.l_2;

/**
 * Outer list with one row per OptionGroup. Row 0 shows the first three AddFeature entries and row
 * 1 shows the rest, each in its own nested list.
 */
public final class OptionsAdapter extends BaseBindingAdapter {
    /**
     * Receives features picked in either nested list. AddFeatureSheet sets it in setupViews.
     */
    public l_2 listener;

    public OptionsAdapter() {
        // Copies the group list so this adapter holds its own list.
        setItems(new ArrayList<>(OptionGroup.ITEMS));
    }

    @Override
    public final int c(int position) {
        // The view type equals the group's ordinal. Any group past the second throws.
        int iOrdinal = ((OptionGroup) getItem(position)).ordinal();
        if (iOrdinal == 0) {
            return 0;
        }
        if (iOrdinal == 1) {
            return 1;
        }
        throw new y_2(14, (Object) null);
    }

    @Override // app.dialog.BaseBindingAdapter
    public final void bindItem(Object item, s2.a_2 binding, int i) {
        BaseBindingAdapter addFeatureAdapter = null;
        // Kept as is when the range chosen below yields no entries.
        List features = q_2.x;
        k_2.i((OptionGroup) item, "item");
        k_2.i(binding, "binding");
        if (binding instanceof CompatListBinding) {
            f0_2 adapter = ((CompatListBinding) binding).list.getAdapter();
            if (adapter instanceof AddFeatureAdapter) {
                addFeatureAdapter = (AddFeatureAdapter) adapter;
            }
            // Binds nothing unless the nested list holds the AddFeatureAdapter that h installed.
            if (addFeatureAdapter == null) {
                return;
            }
            vg.b_2 ENTRIES = AddFeature.ENTRIES;
            k_2.i(ENTRIES, "<this>");
            // The first three features
            if (3 < ENTRIES.c()) {
                // With more than three entries, only the first three are copied. For example, 7
                // entries give indices 0 to 2.
                ArrayList arrayList = new ArrayList<>(3);
                qg.b_2 it = new qg.b_2(ENTRIES);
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
                    features = size != 1 ? arrayList : k_2.r(arrayList.get(0));
                }
            } else {
                // With three or fewer entries, all of them go in this row.
                features = o_2.P(ENTRIES);
            }
        } else {
            if (!(binding instanceof CompatListPanelBinding)) {
                return;
            }
            f0_2 adapter2 = ((CompatListPanelBinding) binding).list.getAdapter();
            if (adapter2 instanceof AddFeatureAdapter) {
                addFeatureAdapter = (AddFeatureAdapter) adapter2;
            }
            if (addFeatureAdapter == null) {
                return;
            }
            vg.b_2 ENTRIES2 = AddFeature.ENTRIES;
            k_2.i(ENTRIES2, "<this>");
            // Every feature after the first three
            int size2 = ENTRIES2.c() - 3;
            // For example, 7 entries give size2 = 4, which is indices 3 to 6. With three or fewer
            // entries, features keeps its initial value.
            if (size2 > 0) {
                if (size2 == 1) {
                    if (ENTRIES2.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    features = k_2.r(ENTRIES2.get(k_2.o(ENTRIES2)));
                } else {
                    ArrayList arrayList2 = new ArrayList<>(size2);
                    features = arrayList2;
                    // Random-access lists are copied by index from 3. Any other list is walked
                    // with an iterator that starts at 3.
                    if ((Object) ENTRIES2 instanceof RandomAccess) {
                        int count = ENTRIES2.c();
                        for (int i3 = 3; i3 < count; i3++) {
                            arrayList2.add(ENTRIES2.get(i3));
                        }
                    } else {
                        qg.b_2 it2 = new qg.c_2(ENTRIES2, 3);
                        while (it2.hasNext()) {
                            arrayList2.add(it2.next());
                        }
                    }
                }
            }
        }
        // Replaces the nested items on every bind, so a recycled holder shows its own group.
        addFeatureAdapter.setItems(features);
    }

    @Override
    public final ItemViewHolder h(RecyclerView parent, int viewType) {
        k_2.i(parent, "parent");
        ItemViewHolder itemViewHolder;
        if (viewType != 0) {
            if (viewType != 1) {
                throw sneakyThrow(new Exception("Unknown view type"));
            }
            itemViewHolder = new ItemViewHolder(parent, OtherOptionsInflater.INSTANCE);
        } else {
            itemViewHolder = new ItemViewHolder(parent, TwoFaOptionsInflater.INSTANCE);
        }
        s2.a_2 viewBinding = itemViewHolder.binding;
        if (viewBinding instanceof CompatListBinding) {
            RecyclerView recyclerView = ((CompatListBinding) viewBinding).list;
            recyclerView.setHasFixedSize(true);
            recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            AddFeatureAdapter addFeatureAdapter = new AddFeatureAdapter();
            // Kind 0 marks the first group and 1 the second. Both forward picks identically.
            addFeatureAdapter.listener = new AdapterCallback(this, 0);
            recyclerView.setAdapter(addFeatureAdapter);
        } else if (viewBinding instanceof CompatListPanelBinding) {
            RecyclerView recyclerView2 = ((CompatListPanelBinding) viewBinding).list;
            recyclerView2.setHasFixedSize(true);
            recyclerView2.getContext();
            recyclerView2.setLayoutManager(new LinearLayoutManager(1));
            AddFeatureAdapter addFeatureAdapter2 = new AddFeatureAdapter();
            addFeatureAdapter2.listener = new AdapterCallback(this, 1);
            recyclerView2.setAdapter(addFeatureAdapter2);
        }
        return itemViewHolder;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write "throw sneakyThrow(...)" and
        // the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
