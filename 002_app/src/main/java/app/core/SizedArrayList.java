/*
 * ArrayList created with an initial capacity, adding a check for whether size() is below zero.
 */
package app.core;

import java.util.ArrayList;

public final class SizedArrayList extends ArrayList {
    public final boolean hasNegativeSize() {
        return size() < 0;
    }

    public SizedArrayList(int initialCapacity) {
        super(initialCapacity);
    }
}
