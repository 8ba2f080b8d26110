/*
 * Item ordered by ascending priority, carrying a type and an enabled flag.
 */
package app.core;

public final class OrderedItem implements Comparable {
    public final boolean enabled;
    public final short priority;
    public final ItemType type;

    public OrderedItem(int priority, ItemType type, boolean enabled) {
        // Priority is narrowed to short, so values outside -32768..32767 wrap; the subtraction in
        // compareTo then cannot overflow int.
        this.priority = (short) priority;
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final int compareTo(Object obj) {
        OrderedItem other = (OrderedItem) obj;
        return this.priority - other.priority;
    }
}
