/*
 * Holds a native payload address; finalize only zeroes it and frees no native memory.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class ConditionalAccessAuthenticationPayloadNative
{
    public transient long c_ptr;
    
    @Override
    public final void finalize() {
        synchronized (this) {
            if (this.c_ptr != 0L) {
                this.c_ptr = 0L;
            }
        }
    }
}
