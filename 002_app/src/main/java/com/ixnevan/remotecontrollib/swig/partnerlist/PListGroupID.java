/*
 * Wraps a native group ID with value semantics. Both equals and hashCode use the native internal
 * ID, so two wrappers around separate native objects that have the same internal ID are equal and
 * hash alike. The wrapper owns its native memory from construction and frees it once in finalize.
 */
package com.ixnevan.remotecontrollib.swig.partnerlist;

public final class PListGroupID {

    public transient long nativePtr;
    public transient boolean ownsNative = true;

    public PListGroupID(long id) {
        this(0, PListGroupIDSWIGJNI.new_PListGroupID__SWIG_1(id));
    }

    public PListGroupID(int ignored, long ptr) {
        this.nativePtr = ptr;
    }

    /**
     * Null maps to address 0, so a null group can be passed straight through to native calls.
     */
    public static long getCPtr(PListGroupID pListGroupID) {
        if (pListGroupID == null) {
            return 0;
        }
        return pListGroupID.nativePtr;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PListGroupID)
                && PListGroupIDSWIGJNI.PListGroupID_GetInternalID(nativePtr, this)
                == PListGroupIDSWIGJNI.PListGroupID_GetInternalID(((PListGroupID) obj).nativePtr, (PListGroupID) obj);
    }

    @Override
    public final int hashCode() {
        long internalId = PListGroupIDSWIGJNI.PListGroupID_GetInternalID(nativePtr, this);
        // Folds the 64-bit ID into 32 bits by XOR-ing its halves. For example, 0x0000000100000002
        // gives 1 ^ 2 = 3.
        return (int) (internalId ^ (internalId >>> 32));
    }

    @Override
    public final void finalize() {
        synchronized (this) {
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    PListGroupIDSWIGJNI.delete_PListGroupID(nativePtr);
                }
                nativePtr = 0;
            }
        }
    }

}
