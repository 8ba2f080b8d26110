/*
 * Handle on a native Dyngate view model. Finalize deletes the native object only when ownsNative
 * is set, then zeroes the address so it is never deleted twice.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class DyngateViewModel {

    public transient long nativePtr;
    public transient boolean ownsNative;

    @Override
    public final void finalize() {
        synchronized (this) {
            if (nativePtr != 0) {
                if (ownsNative) {
                    ownsNative = false;
                    DyngateViewModelSWIGJNI.delete_DyngateViewModel(nativePtr);
                }
                nativePtr = 0;
            }
        }
    }

}
