/*
 * Combines a list of NodeVisitor filters with logical AND. accepts passes a scope descriptor only
 * when every filter matches through Filters.matchesFilter, stopping at the first one that fails,
 * and an empty list accepts everything. collect and collectWith send the call to every filter:
 * collect appends into one caller-supplied list, while collectWith merges the results into a set.
 * toString returns the description unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AndFilter implements NodeVisitor {
    public final String description;
    public final List filters;

    public AndFilter(List list, String str) {
        this.filters = list;
        this.description = str;
        list.size();
        kotlin.collections.CollectionsKt.toSet(list).size();
    }

    @Override
    public final boolean accepts(ScopeDescriptor scopeDescriptor) {
        // Dereferencing the descriptor makes a null one fail with NullPointerException, even when
        // filters is empty.
        scopeDescriptor.getClass();
        List list = this.filters;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (!Filters.matchesFilter((NodeVisitor) it.next(), scopeDescriptor)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void collect(ScopeDescriptor scopeDescriptor, ArrayList arrayList) {
        scopeDescriptor.getClass();
        Iterator it = this.filters.iterator();
        while (it.hasNext()) {
            NodeVisitor nodeVisitor = (NodeVisitor) it.next();
            nodeVisitor.getClass();
            scopeDescriptor.getClass();
            // Every filter appends to the same list in filter order, whether or not it would
            // accept the descriptor.
            nodeVisitor.collect(scopeDescriptor, arrayList);
        }
    }

    @Override
    public final Collection collectWith(ScopeDescriptor scopeDescriptor, Function1 function1) {
        scopeDescriptor.getClass();
        // A HashSet means a result returned by two filters appears once, and the order is not
        // kept.
        HashSet hashSet = new HashSet();
        Iterator it = this.filters.iterator();
        while (it.hasNext()) {
            hashSet.addAll(((NodeVisitor) it.next()).collectWith(scopeDescriptor, function1));
        }
        return hashSet;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
