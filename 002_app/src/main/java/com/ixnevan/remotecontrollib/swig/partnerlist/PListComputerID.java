/*
 * Holds the address of a native computer ID built from a number. The wrapper owns that native
 * memory and frees it once, in finalize.
 */
package com.ixnevan.remotecontrollib.swig.partnerlist;

public final class PListComputerID {

    public transient long nativePtr;
    public transient boolean ownsNative = true;

    public PListComputerID(long id) {
        // The leading 0 only selects the raw-address constructor. Ownership comes from the field
        // initializer, not from this call.
        this(0, PListComputerIDSWIGJNI.new_PListComputerID__SWIG_1(id));
    }

    /**
     * The int argument is ignored. The wrapper adopts ptr and, through the initializer, owns it.
     */
    public PListComputerID(int ignored, long ptr) {
        this.nativePtr = ptr;
    }

    @Override
    public final void finalize() {
        synchronized (this) {
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    PListComputerIDSWIGJNI.delete_PListComputerID(nativePtr);
                }
                nativePtr = 0;
            }
        }
    }
}
