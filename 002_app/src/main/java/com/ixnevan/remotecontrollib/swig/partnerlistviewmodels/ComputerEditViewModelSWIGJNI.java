/*
 * JNI entry points for the computer-edit view model. Each takes the object's address and its
 * wrapper. Create and update take group IDs and callbacks as address-plus-object pairs, while
 * delete takes only the address.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;
import com.ixnevan.swigcallbacklib.VoidResultCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class ComputerEditViewModelSWIGJNI {
    /**
     * The four strings are named generically. ComputerEditViewModel.CreateComputer fills them, in
     * order, with dyngateId, displayName, password and note.
     */
    public static final native void ComputerEditViewModel_CreateComputer(long ptr, ComputerEditViewModel self, String firstText, String secondText, String thirdText, long groupIdPtr, PListGroupID groupId, String fourthText, long callbackPtr, ErrorCodeResultCallback callback);

    public static final native String ComputerEditViewModel_GetAlias(long ptr, ComputerEditViewModel self);

    public static final native String ComputerEditViewModel_GetDisplayName(long ptr, ComputerEditViewModel self);

    /**
     * ComputerEditViewModel wraps this long as an owned PListDyngateID address.
     */
    public static final native long ComputerEditViewModel_GetDyngateID(long ptr, ComputerEditViewModel self);

    public static final native long ComputerEditViewModel_GetGroupID(long ptr, ComputerEditViewModel self);

    public static final native String ComputerEditViewModel_GetNote(long ptr, ComputerEditViewModel self);

    public static final native String ComputerEditViewModel_GetPassword(long ptr, ComputerEditViewModel self);

    public static final native boolean ComputerEditViewModel_HasPasswordSet(long ptr, ComputerEditViewModel self);

    public static final native boolean ComputerEditViewModel_IsEditableByMe(long ptr, ComputerEditViewModel self);

    public static final native boolean ComputerEditViewModel_IsITbRemoteAccessActivated(long ptr, ComputerEditViewModel self);

    public static final native boolean ComputerEditViewModel_IsMobileWakeActivated(long ptr, ComputerEditViewModel self);

    public static final native void ComputerEditViewModel_RegisterForDelete(long ptr, ComputerEditViewModel self, long callbackPtr, VoidSignalCallback callback);

    public static final native void ComputerEditViewModel_ReportEvent(long ptr, ComputerEditViewModel self, int event);

    /**
     * Reports through a VoidResultCallback, unlike create and update, which use an
     * ErrorCodeResultCallback.
     */
    public static final native void ComputerEditViewModel_TriggerMobileWake(long ptr, ComputerEditViewModel self, long callbackPtr, VoidResultCallback callback);

    /**
     * ComputerEditViewModel.UpdateComputer fills these slots with displayName, password,
     * passwordChanged and note.
     */
    public static final native void ComputerEditViewModel_UpdateComputer(long ptr, ComputerEditViewModel self, String firstText, String secondText, boolean flag, long groupIdPtr, PListGroupID groupId, String thirdText, long callbackPtr, ErrorCodeResultCallback callback);

    public static final native void delete_ComputerEditViewModel(long ptr);
}
