/*
 * ArrayList that exposes its protected modCount for reading and incrementing. The enabled flag
 * starts true and is not read here.
 */
package app.core;

import java.util.ArrayList;

public final class TrackedArrayList extends ArrayList {
    public boolean enabled = true;

    public TrackedArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    public final void incrementModCount() {
        this.modCount++;
    }

    public final int getModCount() {
        return this.modCount;
    }
}
