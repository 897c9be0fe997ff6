/*
 * A list row for the search bar, holding whether there are no results and whether the search field
 * has focus. Equality compares both flags.
 */
package app.filter;

public final class SearchBarItem extends ListItem {
    public final boolean isEmpty;
    public final boolean isFocusSearch;

    public SearchBarItem(boolean isEmpty, boolean isFocusSearch) {
        this.isEmpty = isEmpty;
        this.isFocusSearch = isFocusSearch;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchBarItem)) {
            return false;
        }
        SearchBarItem searchBarItem = (SearchBarItem) obj;
        if (this.isEmpty != searchBarItem.isEmpty) {
            return false;
        }
        return this.isFocusSearch == searchBarItem.isFocusSearch;
    }

    public final int hashCode() {
        // Computed as 31 times the isEmpty hash plus the isFocusSearch hash, which is consistent
        // with equals.
        return Boolean.hashCode(this.isFocusSearch) + (Boolean.hashCode(this.isEmpty) * 31);
    }

    public final String toString() {
        return "Main(isEmpty=" + this.isEmpty + ", isFocusSearch=" + this.isFocusSearch + ")";
    }
}
