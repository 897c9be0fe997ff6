/*
 * Holds a mutable list field that starts as Kotlin's shared empty list.
 */
package app.data;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ListHolder {
    public List items = EmptyList.INSTANCE;

    public ListHolder() {
        System.currentTimeMillis();
        System.currentTimeMillis();
    }
}
