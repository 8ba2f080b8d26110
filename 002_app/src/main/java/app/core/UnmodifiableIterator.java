/*
 * Base iterator whose remove throws UnsupportedOperationException for every classId. Subclasses
 * supply hasNext and next, and classId is stored for them to read.
 */
package app.core;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator
{
    public final byte classId;
    
    public UnmodifiableIterator(final byte classId) {
        this.classId = classId;
    }
    
    @Override
    public final void remove() {
        switch (this.classId) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
