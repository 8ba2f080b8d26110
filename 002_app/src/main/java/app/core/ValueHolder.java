/*
 * Wraps one ItemCollection, throwing NullPointerException for null at construction, and takes
 * equality and hashCode from that value. Holders of equal collections are therefore equal, and
 * hashCode needs no null check.
 */
package app.core;

import java.util.Objects;

public final class ValueHolder {
    public final ItemCollection value;

    public ValueHolder(ItemCollection itemCollection) {
        this.value = (ItemCollection) Objects.requireNonNull(itemCollection);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ValueHolder) {
            return ObjectUtils.areEqual(((ValueHolder) obj).value, this.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
