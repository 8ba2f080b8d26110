package app.core;

import java.util.Iterator;

public abstract class sy8 implements Iterator
{
    public final byte classId;
    
    public sy8(final byte classId) {
        this.classId = classId;
    }
    
    /**
     * Always throws UnsupportedOperationException, whatever classId holds.
     */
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
