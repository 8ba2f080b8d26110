/*
 * JNI entry points for the contact-edit view model: create, update, getters, a delete signal,
 * event reporting and deletion. Instance calls take the native address and the Java wrapper, and
 * group IDs and callbacks travel as address-plus-object pairs.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class ContactEditViewModelSWIGJNI {
    /**
     * Takes one string before the group ID and one after it, and reports through an
     * ErrorCodeResultCallback.
     */
    public static final native void ContactEditViewModel_CreateContact(long ptr, ContactEditViewModel self, String firstText, long groupIdPtr, PListGroupID groupId, String secondText, long callbackPtr, ErrorCodeResultCallback callback);

    /**
     * Takes a numeric account ID and has no callback parameter, so nothing comes back to Java
     * through this call.
     */
    public static final native void ContactEditViewModel_CreateContactByAccountId(long ptr, ContactEditViewModel self, long accountId, String text, long groupIdPtr, PListGroupID groupId);

    public static final native String ContactEditViewModel_GetAccountPictureUrl(long ptr, ContactEditViewModel self);

    public static final native String ContactEditViewModel_GetDisplayName(long ptr, ContactEditViewModel self);

    public static final native long ContactEditViewModel_GetGroupID(long ptr, ContactEditViewModel self);

    public static final native String ContactEditViewModel_GetName(long ptr, ContactEditViewModel self);

    public static final native String ContactEditViewModel_GetNote(long ptr, ContactEditViewModel self);

    public static final native boolean ContactEditViewModel_IsEditableByMe(long ptr, ContactEditViewModel self);

    public static final native void ContactEditViewModel_RegisterForDelete(long ptr, ContactEditViewModel self, long callbackPtr, VoidSignalCallback callback);

    /**
     * The event is an int code, the same form ComputerEditViewModel.ReportEvent passes.
     */
    public static final native void ContactEditViewModel_ReportEvent(long ptr, ContactEditViewModel self, int event);

    /**
     * Carries a group-ID pair, one string and a result callback. No contact ID is passed here.
     */
    public static final native void ContactEditViewModel_UpdateContact(long ptr, ContactEditViewModel self, long groupIdPtr, PListGroupID groupId, String text, long callbackPtr, ErrorCodeResultCallback callback);

    public static final native void delete_ContactEditViewModel(long ptr);
}
