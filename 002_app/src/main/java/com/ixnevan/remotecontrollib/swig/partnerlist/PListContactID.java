/*
 * Wraps a native contact ID created from a number. The wrapper always owns it, and finalize
 * deletes it once, then zeroes the address.
 */
package com.ixnevan.remotecontrollib.swig.partnerlist;

public final class PListContactID {

    public transient boolean ownsNative;
    public transient long nativePtr;

    public PListContactID(long id) {
        long ptr = PListContactIDSWIGJNI.new_PListContactID__SWIG_1(id);
        this.ownsNative = true;
        this.nativePtr = ptr;
    }

    @Override
    public final void finalize() {
        synchronized (this) {
            // The address is read once under the lock, so the check and the delete both use the
            // same value.
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    PListContactIDSWIGJNI.delete_PListContactID(ptr);
                }
                this.nativePtr = 0;
            }
        }
    }

}
