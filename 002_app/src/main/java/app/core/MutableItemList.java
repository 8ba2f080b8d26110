/*
 * Contract for an item collection that can be copied, copied with a new contract, mapper and
 * visibility, and replaced wholesale through setItems.
 */
package app.core;

import java.util.Collection;

public interface MutableItemList extends Declaration, ItemsHolder {
    MutableItemList copy();

    MutableItemList copyWith(BaseContract baseContract, Mapper mapper, VisibilityModifier visibilityModifier);

    void setItems(Collection collection);

    @Override
    Collection values();

    int size();
}
