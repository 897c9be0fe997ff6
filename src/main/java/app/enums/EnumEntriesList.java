/*
 * Exposes an array of enum constants as a read-only Kotlin List without copying it. Membership and
 * index lookups use each constant's ordinal as an array index and then compare by identity. These
 * lookups take constant time but are correct only when entries[i].ordinal() equals i for every i.
 */
package app.enums;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {

    /**
     * Stored as passed, so later writes to the array show through the list.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super();
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Intrinsics.checkNotNullParameter((Enum) element, "element");
        // getOrNull yields null for an ordinal past the end, so ordinal 5 against three entries
        // gives false instead of an exception.
        return (Enum) ArraysKt.getOrNull(entries, ((Enum) element).ordinal()) == element;
    }

    @Override
    public final Object get(int index) {
        // Throws IndexOutOfBoundsException when index is below 0 or at least the size.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, entries.length);
        return entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Intrinsics.checkNotNullParameter((Enum) element, "element");
        int ordinal = ((Enum) element).ordinal();
        // With entries [A, B, C], B has ordinal 1 and entries[1] is B, so the result is 1. A
        // constant of another enum with ordinal 1 fails the identity test and gives -1.
        return (Enum) ArraysKt.getOrNull(entries, ordinal) == element ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Intrinsics.checkNotNullParameter((Enum) element, "element");
        // Each constant sits only at its own ordinal, so its first and last index are the same.
        return indexOf(element);
    }
}
