/*
 * An entry that stores its index and a list it may belong to. It also has optional min and max
 * values and two anchors, all null until assigned.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ListEntry implements Listable {
    public final List items;
    public final int index;
    public Float maxValue;
    public Float minValue;
    public AnchorPoint startAnchor = null;
    public AnchorPoint endAnchor = null;

    public ListEntry(int i, ArrayList list) {
        this.index = i;
        this.items = list;
        this.minValue = null;
        this.maxValue = null;
    }

    @Override // app.core.Listable
    public final boolean isListed() {
        // ListEntry does not override equals, so contains matches only this exact object, found by
        // a linear scan of the list.
        return this.items.contains(this);
    }
}
