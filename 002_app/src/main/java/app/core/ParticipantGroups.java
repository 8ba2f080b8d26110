/*
 * Bundles participant item, key and value lists with removed and added lists. It also builds two
 * LazyValue2 instances, each wrapping a ListFlattener bound to this object.
 */
package app.core;

import java.util.List;

public final class ParticipantGroups {
    public final List items;
    public final List keys;
    public final List values;
    public List removed;
    public List added;
    public final LazyValue2 sortedItems;
    public final LazyValue2 sortedKeys;

    public ParticipantGroups(List items, List keys, List values, List removed, List added) {
        this.items = items;
        this.keys = keys;
        this.values = values;
        this.removed = removed;
        this.added = added;
        // Both flatteners get a reference to this object, and the byte tag 0 or 1 is the only
        // difference between the item and the key flattener.
        ListFlattener itemFlattener = new ListFlattener(this, (byte) 0);
        this.sortedItems = new LazyValue2(itemFlattener);
        ListFlattener keyFlattener = new ListFlattener(this, (byte) 1);
        this.sortedKeys = new LazyValue2(keyFlattener);
    }
}
