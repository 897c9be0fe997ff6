package event;

/** A click on a list row; item is the row's stored id. */
public final class ItemClickEvent {
    public final long item;

    public ItemClickEvent(long item) {
        this.item = item;
    }
}
