/*
 * Wraps a List in a final field; EMPTY is one shared instance built around qd2.m.
 */
package app.core;

import java.util.List;

import app.core.qd2;

public final class ItemList {
    public static final ItemList EMPTY = new ItemList(qd2.m);

    public ItemList(List list) {
        this.items = list;
    }
    public final List items;
}
