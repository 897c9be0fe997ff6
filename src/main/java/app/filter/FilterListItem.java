/*
 * A list row carrying the filters to show in the filter strip and a flag for whether the entry
 * list is empty. It has value semantics over both fields.
 */
package app.filter;

import java.util.ArrayList;
import java.util.List;

import app.model.ItemFilter;

public final class FilterListItem extends ListItem {
    public final boolean isEmpty;
    public final List<ItemFilter> listFilter;

    public FilterListItem(ArrayList listFilter, boolean isEmpty) {
        this.isEmpty = isEmpty;
        this.listFilter = listFilter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterListItem)) {
            return false;
        }
        FilterListItem filterListItem = (FilterListItem) obj;
        if (this.isEmpty != filterListItem.isEmpty) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.listFilter, filterListItem.listFilter);
    }

    public final int hashCode() {
        // Computed as 31 times the flag's hash plus the list's hash, which is consistent with
        // equals comparing both fields.
        return this.listFilter.hashCode() + (Boolean.hashCode(this.isEmpty) * 31);
    }

    public final String toString() {
        return "Filter(isEmpty=" + this.isEmpty + ", listFilter=" + this.listFilter + ")";
    }
}
