package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;

public final class ComputerEditViewModel {

    public transient long nativePtr;
    public transient boolean ownsNative;

    /**
     * Wraps the returned handle as owned, so each call yields a separate object freed on
     * finalization.
     */
    public final PListDyngateID getDyngateID() {
        return new PListDyngateID(ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetDyngateID(this.nativePtr, this), true);
    }

    @Override
    public final void finalize() {
        delete();
    }

    /**
     * Zeroing the handle makes repeat calls do nothing.
     */
    public final synchronized void delete() {
        if (this.nativePtr != 0) {
            if (this.ownsNative) {
                this.ownsNative = false;
                ComputerEditViewModelSWIGJNI.delete_ComputerEditViewModel(this.nativePtr);
            }
            this.nativePtr = 0;
        }
    }

}
