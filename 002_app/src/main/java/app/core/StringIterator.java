/*
 * Iterates over delegate and casts each element to String. Both variants behave the same way.
 */
package app.core;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public final byte variant;
    /**
     * Must be set before hasNext or next is called, because neither method checks it for null.
     */
    public Iterator delegate;

    public StringIterator(byte variant) {
        this.variant = variant;
    }

    @Override
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    /**
     * Removal is always rejected, whatever the variant.
     */
    @Override
    public final void remove() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * An element that is not a String makes next throw ClassCastException.
     */
    @Override
    public final Object next() {
        switch (this.variant) {
            case 0:
                return (String) this.delegate.next();
            default:
                return (String) this.delegate.next();
        }
    }
}
