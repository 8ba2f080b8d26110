/*
 * Iterator that yields exactly one element and then ends. The kind byte decides where that element
 * comes from: kinds 0 and 1 return the stored value itself, and any other kind returns the item of
 * a SingleElementList. Every kind refuses removal with UnsupportedOperationException, and kind 1
 * gives no message.
 */
package app.core;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator<Object>, kotlin.jvm.internal.markers.KMappedMarker {
    public final byte kind;
    public final Object value;
    /**
     * Stays true until next hands out the single element; it is never reset, so each iterator can
     * be used only once.
     */
    public boolean hasMore;

    public ReadOnlyIterator(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
        this.hasMore = true;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.hasMore;
            case 1:
                return this.hasMore;
            default:
                return this.hasMore;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Once the element has been taken, next calls ErrorThrower.throwNoSuchElement
                // instead of returning a value.
                if (!this.hasMore) {
                    ErrorThrower.throwNoSuchElement();
                    return null;
                }
                this.hasMore = false;
                return this.value;
            case 1:
                if (!this.hasMore) {
                    ErrorThrower.throwNoSuchElement();
                    return null;
                }
                this.hasMore = false;
                return this.value;
            default:
                if (!this.hasMore) {
                    ErrorThrower.throwNoSuchElement();
                    return null;
                }
                this.hasMore = false;
                // This cast requires the value to be a SingleElementList; any other type throws
                // ClassCastException, and only on the first next call.
                return ((SingleElementList) this.value).item;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
