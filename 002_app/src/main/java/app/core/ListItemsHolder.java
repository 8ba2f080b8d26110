/*
 * Wraps an array of list items as a Marker13 value, storing the array as given.
 */
package app.core;

public final class ListItemsHolder implements Marker13 {
    public final ListItem[] items;

    public ListItemsHolder(ListItem[] items) {
        this.items = items;
    }
}
