package app.core;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Collects single items and spread arrays in call order (kotlin's spread builder, as callers build
 * a vararg list with it); items is the list read back.
 */
public final class LiveDataListBuilder {
    public final ArrayList items;

    public LiveDataListBuilder(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public final void add(Object item) {
        this.items.add(item);
    }

    public final void addAll(Object[] spread) {
        if (spread != null && spread.length > 0) {
            this.items.ensureCapacity(this.items.size() + spread.length);
            Collections.addAll(this.items, spread);
        }
    }
}
