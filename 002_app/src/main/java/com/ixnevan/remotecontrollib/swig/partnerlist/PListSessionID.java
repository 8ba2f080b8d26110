/*
 * Wraps a native session ID by its address. Finalize deletes the native object only when
 * ownsNative is set, and zeroes the address so it is never deleted twice.
 */
package com.ixnevan.remotecontrollib.swig.partnerlist;

public final class PListSessionID {

    public transient long nativePtr;
    public transient boolean ownsNative;

    @Override
    public final void finalize() {
        synchronized (this) {
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    PListSessionIDSWIGJNI.delete_PListSessionID(nativePtr);
                }
                nativePtr = 0;
            }
        }
    }

}
