/*
 * Wraps a native notification view model by its address. delete frees the native object only while
 * swigCMemOwn is set, then zeroes the address, and finalize calls delete so garbage collection
 * also releases it.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class ConditionalAccessAuthenticationNotificationViewModelNative
{
    public transient boolean swigCMemOwn;
    public transient long swigCPtr;
    
    /**
     * Synchronized, and the address is zeroed afterwards, so a second call, or a finalize after an
     * explicit delete, does nothing.
     */
    public final synchronized void delete() {
        final long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                IConditionalAccessAuthNotificationViewModelSWIGJNI.delete_ConditionalAccessAuthenticationNotificationViewModelNative(swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }
    
    @Override
    public final void finalize() {
        this.delete();
    }
}
