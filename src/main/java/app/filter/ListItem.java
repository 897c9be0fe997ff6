package app.filter;

/** A row of the main list: the header (SearchBarItem), the filter row (FilterListItem) or an item (AuthenticatorItem). */
public abstract class ListItem {
}
