/*
 * Java handle on a native computer-edit view model. Getters read strings, flags and IDs through
 * JNI. RegisterForDelete and ReportEvent forward to native code, and CreateComputer and
 * UpdateComputer send form values together with a group ID and a result callback. Every call
 * passes nativePtr and this, so calls made after delete pass address 0.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public final class ComputerEditViewModel {

    public transient long nativePtr;
    /**
     * This starts false, so delete frees the native object only once something has set it to true.
     */
    public transient boolean ownsNative;

    public final PListDyngateID getDyngateID() {
        // The new PListDyngateID is marked as owner of the returned address, so its own finalize
        // deletes that native object.
        return new PListDyngateID(ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetDyngateID(this.nativePtr, this), true);
    }

    @Override
    public final void finalize() {
        // Finalization goes through delete, so it shares the same locked, run-once path as an
        // explicit delete.
        delete();
    }

    /**
     * The lock and the zeroed address make a second call do nothing.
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

    public final String GetAlias() {
        return ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetAlias(this.nativePtr, this);
    }

    public final String GetDisplayName() {
        return ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetDisplayName(this.nativePtr, this);
    }

    public final String GetNote() {
        return ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetNote(this.nativePtr, this);
    }

    /**
     * The native address of the computer's group ID (wrap it with new PListGroupID(0, address)).
     */
    public final long GetGroupID() {
        return ComputerEditViewModelSWIGJNI.ComputerEditViewModel_GetGroupID(this.nativePtr, this);
    }

    public final boolean HasPasswordSet() {
        return ComputerEditViewModelSWIGJNI.ComputerEditViewModel_HasPasswordSet(this.nativePtr, this);
    }

    public final boolean IsEditableByMe() {
        return ComputerEditViewModelSWIGJNI.ComputerEditViewModel_IsEditableByMe(this.nativePtr, this);
    }

    public final void RegisterForDelete(VoidSignalCallback callback) {
        // VoidSignalCallback.getCPtr supplies the callback's native address, and the object
        // travels alongside it.
        ComputerEditViewModelSWIGJNI.ComputerEditViewModel_RegisterForDelete(this.nativePtr, this, VoidSignalCallback.getCPtr(callback), callback);
    }

    public final void ReportEvent(int event) {
        // The int event code is passed through unchanged.
        ComputerEditViewModelSWIGJNI.ComputerEditViewModel_ReportEvent(this.nativePtr, this, event);
    }

    public final void CreateComputer(String dyngateId, String displayName, String password, PListGroupID groupId, String note, ErrorCodeResultCallback callback) {
        // PListGroupID.getCPtr turns a null groupId into address 0, so a null group reaches native
        // code as 0 instead of throwing here.
        ComputerEditViewModelSWIGJNI.ComputerEditViewModel_CreateComputer(this.nativePtr, this, dyngateId, displayName, password, PListGroupID.getCPtr(groupId), groupId, note, ErrorCodeResultCallback.getCPtr(callback), callback);
    }

    public final void UpdateComputer(String displayName, String password, boolean passwordChanged, PListGroupID groupId, String note, ErrorCodeResultCallback callback) {
        // passwordChanged is sent separately from password, so native code receives both the text
        // and the flag.
        ComputerEditViewModelSWIGJNI.ComputerEditViewModel_UpdateComputer(this.nativePtr, this, displayName, password, passwordChanged, PListGroupID.getCPtr(groupId), groupId, note, ErrorCodeResultCallback.getCPtr(callback), callback);
    }
}
