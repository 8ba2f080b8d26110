/*
 * Wraps a native crypto key held by its raw address, forwarding each query to a native call and
 * converting the key-type code through CryptoKeyType. The ownership flag decides whether delete
 * frees the native key.
 */
package com.ixnevan.teamviewerlib.swig.tvcrypto;

public class ICryptoKey {
    /**
     * True while this wrapper must free the native key; it is cleared before the free so a second
     * delete cannot free it again.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public ICryptoKey(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(ICryptoKey obj) {
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }

    public boolean DecryptionKey() {
        return ICryptoKeySWIGJNI.ICryptoKey_DecryptionKey(this.swigCPtr, this);
    }

    /**
     * Wraps the returned native address in an opaque holder; that holder's constructor ignores the
     * true flag and nothing in it frees the data.
     */
    public SWIGTYPE_p_TByteArrayPtrTuple ExportEncryptionKey() {
        return new SWIGTYPE_p_TByteArrayPtrTuple(ICryptoKeySWIGJNI.ICryptoKey_ExportEncryptionKey(this.swigCPtr, this), true);
    }

    public SWIGTYPE_p_TByteArrayPtrTuple ExportFullKey() {
        return new SWIGTYPE_p_TByteArrayPtrTuple(ICryptoKeySWIGJNI.ICryptoKey_ExportFullKey(this.swigCPtr, this), true);
    }

    public boolean IsSymmetricKey() {
        return ICryptoKeySWIGJNI.ICryptoKey_IsSymmetricKey(this.swigCPtr, this);
    }

    public long KeySize() {
        return ICryptoKeySWIGJNI.ICryptoKey_KeySize(this.swigCPtr, this);
    }

    public CryptoKeyType KeyType() {
        return CryptoKeyType.swigToEnum(ICryptoKeySWIGJNI.ICryptoKey_KeyType(this.swigCPtr, this));
    }

    public boolean WrappingKey() {
        return ICryptoKeySWIGJNI.ICryptoKey_WrappingKey(this.swigCPtr, this);
    }

    /**
     * Frees only an owned key, then zeroes the address so later calls do nothing; synchronized so
     * finalize and an explicit call cannot both free it.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                ICryptoKeySWIGJNI.delete_ICryptoKey(this.swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * With false, delete only clears the address and leaves the native key alive.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
    }
}
