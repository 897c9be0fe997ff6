package listeners;

/** Click on a swipe option of a list row: the option's view id and the row's adapter position. */
public interface ItemDeleteListener {
    void onItemAction(int action, int position);
}
