package ui.touch;

/** Receives a tap on one of the options revealed under a swiped row: the option's view id and the row's adapter position. */
public interface ItemDeleteListener {
    void onItemAction(int viewId, int position);
}
