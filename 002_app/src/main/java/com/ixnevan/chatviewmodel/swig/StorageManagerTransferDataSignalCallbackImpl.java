/*
 * Java implementation of the transfer callback that native code calls back into. The no-argument
 * constructor creates the native object and then connects it to this Java instance, so calls
 * arrive in PerformCallback, which forwards to the subclass's OnCallback. Each class level keeps
 * its own native address, and delete clears this level before the parent's. Ownership can move
 * between Java and native code at runtime with swigReleaseOwnership and swigTakeOwnership, which
 * update both sides together.
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.ExceptionLogger;

public abstract class StorageManagerTransferDataSignalCallbackImpl extends StorageManagerTransferDataSignalCallback {
    /**
     * Address as this most-derived type, separate from the parent's upcast address.
     */
    private transient long swigCPtr;

    public StorageManagerTransferDataSignalCallbackImpl(long cPtr, boolean memoryOwn) {
        super(StorageManagerTransferDataSignalCallbackImplSWIGJNI.StorageManagerTransferDataSignalCallbackImpl_SWIGUpcast(cPtr),
          memoryOwn);
        this.swigCPtr = cPtr;
    }

    public StorageManagerTransferDataSignalCallbackImpl() {
        this(StorageManagerTransferDataSignalCallbackImplSWIGJNI
          .new_StorageManagerTransferDataSignalCallbackImpl(), true);
        // Connection happens after the native object exists and swigCPtr is set, since it passes
        // that address.
        StorageManagerTransferDataSignalCallbackImplSWIGJNI
          .StorageManagerTransferDataSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
    }

    public static long getCPtr(StorageManagerTransferDataSignalCallbackImpl arg0) {
        if (arg0 == null) {
          return 0;
        }
        return arg0.swigCPtr;
    }

    public static long swigRelease(StorageManagerTransferDataSignalCallbackImpl obj) {
        if (obj != null) {
            if (obj.swigCMemOwn) {
                long ptr = obj.swigCPtr;
                obj.swigCMemOwn = false;
                obj.delete();
                return ptr;
            } else {
                ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
            }
        }
        return 0;
    }

    /**
     * Any exception or error from OnCallback is logged under the subclass's simple name and then
     * rethrown unchanged to the native caller.
     */
    public void PerformCallback(StorageManagerTransferData data) {
        try {
          OnCallback(data);
        } catch (Throwable t) {
            ExceptionLogger.d(getClass().getSimpleName(), t);
            throw t;
        }
    }

    @Override
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                StorageManagerTransferDataSignalCallbackImplSWIGJNI.delete_StorageManagerTransferDataSignalCallbackImpl(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * Ownership is dropped first, so delete only zeroes the addresses and the native object stays
     * alive.
     */
    public void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        delete();
    }

    /**
     * Java stops owning the object and native code is told the same, so delete and finalize will
     * not free it.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        StorageManagerTransferDataSignalCallbackImplSWIGJNI.StorageManagerTransferDataSignalCallbackImpl_change_ownership(this, this.swigCPtr, false);
    }

    /**
     * Java becomes the owner again and native code is told, so a later delete frees the object.
     */
    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        StorageManagerTransferDataSignalCallbackImplSWIGJNI.StorageManagerTransferDataSignalCallbackImpl_change_ownership(this, this.swigCPtr, true);
    }
}
