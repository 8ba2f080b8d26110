/*
 * List contract that adds copying, indexed lookup, list conversion and a callback.
 */
package app.core;

import java.util.List;

public interface ItemListView extends List {
    ItemListView copy();

    Object getItemAt(int i);

    List toList();

    void setCallback(ItemCallback callback);
}
