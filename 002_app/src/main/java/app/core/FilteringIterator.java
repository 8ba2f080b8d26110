/*
 * Lazily walks filter.sequence and yields only the elements whose predicate result equals
 * filter.expected, fetching at most one element ahead. For example, values 1, 2, 3 with an is-even
 * predicate and expected false yield 1 and then 3.
 */
package app.core;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final FlatSequence filter;
    public final Iterator source;

    // state: -1 = not fetched, 0 = done, 1 = has value
    public int state;
    public Object nextItem;

    public FilteringIterator(FlatSequence filter) {
        this.filter = filter;
        this.source = filter.sequence.iterator();
        this.state = -1;
    }

    /**
     * Pulls from the source until an element matches, or marks the iterator done when the source
     * runs out.
     */
    public final void advance() {
        while (source.hasNext()) {
            Object element = source.next();
            if (((Boolean) filter.predicate.invoke(element)).booleanValue() == filter.expected) {
                nextItem = element;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public final boolean hasNext() {
        // Repeated hasNext calls fetch only once, because the state stays 1 until next consumes
        // the item.
        if (state == -1) {
            advance();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            advance();
        }
        if (state == 0) {
            ErrorThrower.throwNoSuchElement();
            return null;
        }
        Object result = nextItem;
        // Clearing the slot drops the reference, and state -1 makes the following call fetch anew.
        nextItem = null;
        state = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
