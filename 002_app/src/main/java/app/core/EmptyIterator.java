/*
 * Iterator over no elements: for either kind, hasNext is always false and next always throws
 * NoSuchElementException.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {
    public static final EmptyIterator EMPTY = new EmptyIterator((byte) 0);
    public final byte kind;

    public EmptyIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                throw new NoSuchElementException();
            default:
                throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        // Only remove depends on kind. Kind 0 throws IllegalStateException, the same as remove
        // before next, and any other kind throws UnsupportedOperationException.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
