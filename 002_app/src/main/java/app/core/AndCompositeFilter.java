/*
 * Combines child filters with logical AND: each match method asks the children in sortedChildren
 * order and returns false at the first child that rejects, so later children are not consulted.
 */
package app.core;

import java.util.List;

public final class AndCompositeFilter extends CompositeEntryFilter {
    public AndCompositeFilter(List list) {
        super(list);
    }

    @Override
    public final boolean matchesPair(FilterEntry first, FilterEntry second) {
        // With childCount zero the loop never runs and the filter matches every pair.
        for (int i = 0; i < this.childCount; i++) {
            if (!((EntryFilter) this.sortedChildren.get(i)).matchesPair(first, second)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean matchesWithScope(FilterEntry entry, FilterScope scope) {
        // Same short-circuit rule as matchesPair; the scope is handed unchanged to every child.
        for (int i = 0; i < this.childCount; i++) {
            if (!((EntryFilter) this.sortedChildren.get(i)).matchesWithScope(entry, scope)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return StringUtils.joinWithPrefix("", this.children);
    }
}
