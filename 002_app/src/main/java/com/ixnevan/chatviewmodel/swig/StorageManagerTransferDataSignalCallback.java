/*
 * Abstract callback receiving a StorageManagerTransferData, layered over SignalCallbackBase. The
 * constructor hands the base class the upcast native address while this class keeps the derived
 * one, so each level holds the pointer that fits its own type. delete frees this level's native
 * object and then runs the base class's delete, using the swigCMemOwn flag inherited from
 * SignalCallbackBase.
 */
package com.ixnevan.chatviewmodel.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

public abstract class StorageManagerTransferDataSignalCallback extends SignalCallbackBase {
    /**
     * Address of the native object as this derived type; the base class holds its own upcast
     * address.
     */
    private transient long swigCPtr;

        public StorageManagerTransferDataSignalCallback(long cPtr, boolean memoryOwn) {
            // Native code converts the derived address to the base-class address before the base
            // constructor stores it.
            super(StorageManagerTransferDataSignalCallbackSWIGJNI.StorageManagerTransferDataSignalCallback_SWIGUpcast(cPtr), memoryOwn);
            this.swigCPtr = cPtr;
        }

        /**
         * Called with the record delivered by the signal; subclasses supply the handling.
         */
        public abstract void OnCallback(StorageManagerTransferData storageManagerTransferData);

        public static long getCPtr(StorageManagerTransferDataSignalCallback arg0) {
            if (arg0 == null) {
                return 0;
            }
            return arg0.swigCPtr;
        }

        /**
         * Gives up ownership before delete so nothing is freed, then returns the address; throws
         * when not owned.
         */
        public static long swigRelease(StorageManagerTransferDataSignalCallback obj) {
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

        @Override
        public synchronized void delete() {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    StorageManagerTransferDataSignalCallbackSWIGJNI.delete_StorageManagerTransferDataSignalCallback(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
            // Runs after this level is cleared so the base class can release its own state too.
            super.delete();
        }

        @Override
        public void finalize() {
            delete();
        }
    }
