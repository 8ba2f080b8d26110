package app.core;

import app.core.fa6;

/**
 * Index and value are mutable; owner is fixed at construction.
 */
public final class SlotRef
{
    public final fa6 owner;
    public Object value;
    public int index;
    
    public SlotRef(final fa6 owner, final int index, final Object value) {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }
}
