/*
 * Provides the shared base for immutable lists: subclasses supply the index-based operations and a
 * builder, and this class derives the read-only List behaviour from them. Membership tests go
 * through indexOf, iteration through listIterator(0), and sub-lists are SubList views over this
 * list. Bulk appends copy the list into a ListBuilder and return what that builder produces.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase extends AbstractEnumList {
    public abstract ImmutableListBase filterBy(ListPredicate list);
    public abstract ImmutableListBase appendItem(Object item);

    /**
     * Fills a builder from toBuilder with all items and returns its built result instead of
     * altering this list.
     */
    public ImmutableListBase appendAll(Collection items) {
        final ListBuilder mutable = this.toBuilder();

        mutable.addAll(items);
        return mutable.build();
    }

    public abstract ImmutableListBase replaceAt(int index, Object item);

    public abstract ImmutableListBase insertAt(int index, Object item);

    public abstract ImmutableListBase removeAt(int index);

    public abstract ListBuilder toBuilder();

    @Override
    public final boolean contains(Object element) {
        // Relies on indexOf returning -1 for absent elements, so equality follows whatever indexOf
        // compares with.
        return this.indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        final Iterable iterable = elements;
        // An empty collection is contained trivially, so this returns early without creating an
        // iterator.
        boolean result = iterable instanceof Collection && ((Collection) iterable).isEmpty();
        if (result) return true;

        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final Object element = iterator.next();
            // Stops at the first element that is not found, making the cost proportional to how
            // far the scan gets.
            if (!this.contains(element)) return false;
        }

        return true;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Returns a view that keeps a reference to this list and the given bounds.
        return new SubList(this, fromIndex, toIndex);
    }

    public ImmutableListBase() {
        super(0);
    }
}
