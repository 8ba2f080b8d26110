/*
 * Java side of a native payload signal callback. The constructor passes the upcast address and the
 * ownership flag to SignalCallbackBase and keeps its own address, which getCPtr returns, or 0 for
 * null. delete frees the native object only while ownership is held, zeroes the address and then
 * chains to the base. swigRelease hands ownership to the caller by clearing the flag before
 * delete, so that delete only zeroes the fields and the returned address is the caller's to free.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

public abstract class ConditionalAccessAuthenticationPayloadSignalCallback extends SignalCallbackBase
{
    /**
     * Holds the derived-class address; the base class stores the upcast one.
     */
    private transient long swigCPtr;
    
    public ConditionalAccessAuthenticationPayloadSignalCallback(final long cPtr, final boolean cMemoryOwn) {
        super(ConditionalAccessAuthPayloadSignalCallbackSWIGJNI.ConditionalAccessAuthenticationPayloadSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }
    
    public static long getCPtr(final ConditionalAccessAuthenticationPayloadSignalCallback conditionalAccessAuthenticationPayloadSignalCallback) {
        long swigCPtr;
        if (conditionalAccessAuthenticationPayloadSignalCallback == null) {
            swigCPtr = 0L;
        }
        else {
            swigCPtr = conditionalAccessAuthenticationPayloadSignalCallback.swigCPtr;
        }
        return swigCPtr;
    }
    
    public static long swigRelease(final ConditionalAccessAuthenticationPayloadSignalCallback conditionalAccessAuthenticationPayloadSignalCallback) {
        long swigCPtr = 0L;
        if (conditionalAccessAuthenticationPayloadSignalCallback != null) {
            if (!conditionalAccessAuthenticationPayloadSignalCallback.swigCMemOwn) {
                // Without ownership the address is not handed over and throwRuntime is called; a
                // null argument returns 0.
                ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
            }
            else {
                swigCPtr = conditionalAccessAuthenticationPayloadSignalCallback.swigCPtr;
                conditionalAccessAuthenticationPayloadSignalCallback.swigCMemOwn = false;
                conditionalAccessAuthenticationPayloadSignalCallback.delete();
            }
        }
        return swigCPtr;
    }
    
    /**
     * Receives each payload delivered to this callback.
     */
    public abstract void OnCallback(final ConditionalAccessAuthenticationPayloadNative p0);
    
    @Override
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                ConditionalAccessAuthPayloadSignalCallbackSWIGJNI.delete_ConditionalAccessAuthenticationPayloadSignalCallback(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        // The base delete runs after this level's address is cleared, with swigCMemOwn already
        // false.
        super.delete();
    }
    
    @Override
    public void finalize() {
        this.delete();
    }
}
