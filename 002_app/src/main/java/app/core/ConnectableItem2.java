/*
 * List entry that wraps one ConnectableItem and takes its equality, hash and text from that item.
 */
package app.core;

public final class ConnectableItem2 implements ListEntry {
    public final ConnectableItem item;

    public ConnectableItem2(ConnectableItem connectableItem) {
        // getClass() throws NullPointerException on a null item, so a wrapper never holds null.
        connectableItem.getClass();
        this.item = connectableItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectableItem2)) {
            return false;
        }
        ConnectableItem2 connectableItem2 = (ConnectableItem2) obj;
        // Two wrappers are equal exactly when their items are equal by ObjectUtils.areEqual, which
        // fits hashCode using the item's own hash.
        return ObjectUtils.areEqual(this.item, connectableItem2.item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Connectable(item=" + this.item + ")";
    }
}
