/*
 * Wraps a native partner-list ID that is built from a DyngateID and can be read back as text.
 * Finalize deletes the native object only when owned, then zeroes the address, so it is never
 * deleted twice.
 */
package com.ixnevan.remotecontrollib.swig.partnerlist;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public final class PListDyngateID {

    public transient long nativePtr;
    public transient boolean ownsNative;

    @Override
    public final void finalize() {
        synchronized (this) {
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    PListDyngateIDSWIGJNI.delete_PListDyngateID(nativePtr);
                }
                nativePtr = 0;
            }
        }
    }

    public PListDyngateID(DyngateID dyngateID) {
        // Passes both the DyngateID's native address and the object itself. The new native object
        // is always owned.
        this(PListDyngateIDSWIGJNI.new_PListDyngateID__SWIG_1(DyngateID.getCPtr(dyngateID), dyngateID), true);
    }

    /**
     * Adopts an existing address. Pass false for ownsNative when something else frees that memory;
     * otherwise finalize deletes it.
     */
    public PListDyngateID(long nativePtr, boolean ownsNative) {
        this.ownsNative = ownsNative;
        this.nativePtr = nativePtr;
    }

    public final String GetAsString() {
        // Once finalize has run, nativePtr is 0, and 0 is what gets passed here.
        return PListDyngateIDSWIGJNI.PListDyngateID_GetAsString(this.nativePtr, this);
    }
}
