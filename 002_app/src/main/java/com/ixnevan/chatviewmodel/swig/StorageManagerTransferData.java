/*
 * Wraps a native record holding a transfer id, a URL and a string-to-string metadata map, reading
 * each field through StorageManagerTransferDataSWIGJNI on every call rather than caching it.
 * Instances are either created here, which makes them owners of the native record, or built around
 * an existing address with a chosen ownership flag. delete, finalize and swigRelease keep the same
 * ownership rules as the other wrappers in this package.
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;

public class StorageManagerTransferData {
    protected transient boolean swigCMemOwn;
        private transient long swigCPtr;

        public StorageManagerTransferData(String str, String str2) {
            this(StorageManagerTransferDataSWIGJNI.new_StorageManagerTransferData__SWIG_0(str, str2),true);
        }

        /**
         * Adopts an existing native record; callbacks build it with own false so the Java side
         * never frees it.
         */
        public StorageManagerTransferData(long cPtr, boolean own) {
            swigCMemOwn = own;
            swigCPtr = cPtr;
        }

        /**
         * Passes both the map's native address and the map wrapper; a null map gives address 0.
         */
        public StorageManagerTransferData(String str, String str2, MapOfStringString map) {
            this(StorageManagerTransferDataSWIGJNI.new_StorageManagerTransferData__SWIG_1(str, str2, MapOfStringString.getCPtr(map), map),true);
        }

        public static long getCPtr(StorageManagerTransferData arg0) {
            if (arg0 == null) {
                return 0;
            }
            return arg0.swigCPtr;
        }

        /**
         * Returns the native address after giving up ownership, so delete only zeroes swigCPtr;
         * throws when this wrapper does not own the record.
         */
        public static long swigRelease(StorageManagerTransferData obj) {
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
         * Frees the record only when owned, then zeroes the address so a second call does nothing.
         */
        public synchronized void delete() {
            if (swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    StorageManagerTransferDataSWIGJNI.delete_StorageManagerTransferData(this.swigCPtr);
                }
                swigCPtr = 0;
            }
        }

        @Override
        public void finalize() {
            delete();
        }

        /**
         * The map wrapper is created with own false, so deleting or collecting it never frees the
         * native map.
         */
        public MapOfStringString getMetadata() {
            long cPtr = StorageManagerTransferDataSWIGJNI.StorageManagerTransferData_metadata_get(this.swigCPtr, this);
            // A 0 address from native code becomes null instead of a wrapper around nothing.
            if (cPtr == 0) {
                return null;
            }
            return new MapOfStringString(cPtr, false);
        }

        public String getTransferId() {
            return StorageManagerTransferDataSWIGJNI.StorageManagerTransferData_transferId_get(this.swigCPtr, this);
        }

        public String getUrl() {
            return StorageManagerTransferDataSWIGJNI.StorageManagerTransferData_url_get(this.swigCPtr, this);
        }
    }
