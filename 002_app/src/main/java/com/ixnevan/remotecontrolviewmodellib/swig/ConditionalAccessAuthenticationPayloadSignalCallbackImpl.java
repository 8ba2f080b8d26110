/*
 * A payload callback whose native counterpart can call back into Java. The no-argument constructor
 * creates the native object, owns it, and connects this object as its director, after which native
 * calls arrive at PerformCallback. PerformCallback runs OnCallback, and logs and rethrows anything
 * it throws. Ownership can be passed to native code and taken back with swigReleaseOwnership and
 * swigTakeOwnership, and delete frees the native object only while owned before chaining to the
 * parent's delete.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import app.core.ErrorThrower2;
import app.core.ExceptionLogger;

public abstract class ConditionalAccessAuthenticationPayloadSignalCallbackImpl extends ConditionalAccessAuthenticationPayloadSignalCallback
{
    private transient long swigCPtr;
    
    public ConditionalAccessAuthenticationPayloadSignalCallbackImpl(final long cPtr, final boolean cMemoryOwn) {
        // Two upcasts happen: this constructor converts the Impl address for the parent, and the
        // parent converts it again for SignalCallbackBase, each level keeping the address it was
        // given.
        super(ConditionalAccessAuthPayloadSignalCallbackImplSWIGJNI.ConditionalAccessAuthenticationPayloadSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }
    
    public static long getCPtr(final ConditionalAccessAuthenticationPayloadSignalCallbackImpl conditionalAccessAuthenticationPayloadSignalCallbackImpl) {
        long swigCPtr;
        if (conditionalAccessAuthenticationPayloadSignalCallbackImpl == null) {
            swigCPtr = 0L;
        }
        else {
            swigCPtr = conditionalAccessAuthenticationPayloadSignalCallbackImpl.swigCPtr;
        }
        return swigCPtr;
    }
    
    /**
     * Follows the same rule as the parent's swigRelease: ownership must be held, and the cleared
     * flag makes delete zero the fields without freeing, so the caller ends up owning the returned
     * address.
     */
    public static long swigRelease(final ConditionalAccessAuthenticationPayloadSignalCallbackImpl conditionalAccessAuthenticationPayloadSignalCallbackImpl) {
        long swigCPtr = 0L;
        if (conditionalAccessAuthenticationPayloadSignalCallbackImpl != null) {
            if (!conditionalAccessAuthenticationPayloadSignalCallbackImpl.swigCMemOwn) {
                ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
            }
            else {
                swigCPtr = conditionalAccessAuthenticationPayloadSignalCallbackImpl.swigCPtr;
                conditionalAccessAuthenticationPayloadSignalCallbackImpl.swigCMemOwn = false;
                conditionalAccessAuthenticationPayloadSignalCallbackImpl.delete();
            }
        }
        return swigCPtr;
    }
    
    public ConditionalAccessAuthenticationPayloadSignalCallbackImpl() {
        this(ConditionalAccessAuthPayloadSignalCallbackImplSWIGJNI.new_ConditionalAccessAuthenticationPayloadSignalCallbackImpl(), true);
        // Must come after this(...) has stored swigCPtr; it passes true for both ownsMemory and
        // weakGlobal.
        ConditionalAccessAuthPayloadSignalCallbackImplSWIGJNI.ConditionalAccessAuthenticationPayloadSignalCallbackImpl_director_connect(this, this.swigCPtr, true, true);
    }
    
    public void PerformCallback(final ConditionalAccessAuthenticationPayloadNative conditionalAccessAuthenticationPayloadNative) {
        try {
            this.OnCallback(conditionalAccessAuthenticationPayloadNative);
        }
        catch (Throwable t) {
            // Logs under the concrete subclass's simple name, then rethrows the same throwable to
            // the caller.
            ExceptionLogger.d(this.getClass().getSimpleName(), t);
            throw t;
        }
    }
    
    @Override
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            // swigCMemOwn is a single inherited field, so clearing it here means the parent
            // delete, reached through super.delete, skips its own native free and only zeroes its
            // address.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                ConditionalAccessAuthPayloadSignalCallbackImplSWIGJNI.delete_ConditionalAccessAuthenticationPayloadSignalCallbackImpl(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }
    
    @Override
    public void finalize() {
        this.delete();
    }
    
    /**
     * Clears ownership first, so delete zeroes the addresses without freeing native memory.
     */
    public void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        this.delete();
    }
    
    /**
     * Java stops freeing the object on delete, and native code is told it now owns it.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        ConditionalAccessAuthPayloadSignalCallbackImplSWIGJNI.ConditionalAccessAuthenticationPayloadSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
    }
    
    /**
     * Java frees the object on delete again, and native code is told to give up ownership.
     */
    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        ConditionalAccessAuthPayloadSignalCallbackImplSWIGJNI.ConditionalAccessAuthenticationPayloadSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
    }
}
