/*
 * Gives ItemListBase the list and a ReflectionFilterLambda of kind 14 over sortKey, also keeping
 * sortKey.
 */
package app.core;

import java.util.List;

public final class ItemListAdapter extends ItemListBase {
    public final AbstractTypeBase sortKey;

    public ItemListAdapter(List list, AbstractTypeBase sortKey) {
        super(list, new ReflectionFilterLambda(sortKey, (byte) 14));
        this.sortKey = sortKey;
    }
}
