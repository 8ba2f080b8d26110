/*
 * Handle on a native contact-edit view model. Delete frees it at most once under the lock, and
 * finalize calls delete. ownsNative starts false.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class ContactEditViewModel {

    public transient long nativePtr;
    public transient boolean ownsNative;

    @Override
    public final void finalize() {
        delete();
    }

    public final synchronized void delete() {
        if (nativePtr != 0) {
            if (ownsNative) {
                ownsNative = false;
                ContactEditViewModelSWIGJNI.delete_ContactEditViewModel(nativePtr);
            }
            nativePtr = 0;
        }
    }

}
