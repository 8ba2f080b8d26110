/*
 * Mutable pair of an index and a value, tied to a fixed ScopeUpdateScope owner; only owner is
 * final.
 */
package app.core;

import androidx.compose.runtime.ScopeUpdateScope;


public final class SlotRef
{
    public final ScopeUpdateScope owner;
    public Object value;
    public int index;
    
    public SlotRef(final ScopeUpdateScope owner, final int index, final Object value) {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }
}
