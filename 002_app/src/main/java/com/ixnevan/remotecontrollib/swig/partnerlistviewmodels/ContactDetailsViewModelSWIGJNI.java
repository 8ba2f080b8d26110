/*
 * JNI entry points for the contact-details view model: string and flag getters, a group-ID getter,
 * three signal registrations, contact removal and deletion. Each instance call takes the native
 * address and the Java wrapper.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListContactID;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class ContactDetailsViewModelSWIGJNI {
    public static final native String ContactDetailsViewModel_GetAccountPictureUrl(long ptr, ContactDetailsViewModel self);

    public static final native String ContactDetailsViewModel_GetDisplayName(long ptr, ContactDetailsViewModel self);

    public static final native long ContactDetailsViewModel_GetGroupID(long ptr, ContactDetailsViewModel self);

    public static final native String ContactDetailsViewModel_GetNote(long ptr, ContactDetailsViewModel self);

    /**
     * The online state comes back as a raw int code, not an enum.
     */
    public static final native int ContactDetailsViewModel_GetOnlineState(long ptr, ContactDetailsViewModel self);

    public static final native boolean ContactDetailsViewModel_IsEditableByMe(long ptr, ContactDetailsViewModel self);

    /**
     * Each registration passes a VoidSignalCallback as address plus object, as
     * ComputerDetailsViewModel does.
     */
    public static final native void ContactDetailsViewModel_RegisterForChanges(long ptr, ContactDetailsViewModel self, long callbackPtr, VoidSignalCallback callback);

    public static final native void ContactDetailsViewModel_RegisterForContactDelete(long ptr, ContactDetailsViewModel self, long callbackPtr, VoidSignalCallback callback);

    public static final native void ContactDetailsViewModel_RegisterForGroupDelete(long ptr, ContactDetailsViewModel self, long callbackPtr, VoidSignalCallback callback);

    /**
     * Identifies the contact by a PListContactID's address and object, and reports through an
     * ErrorCodeResultCallback pair.
     */
    public static final native void ContactDetailsViewModel_RemoveContact(long ptr, ContactDetailsViewModel self, long contactIdPtr, PListContactID contactId, long callbackPtr, ErrorCodeResultCallback callback);

    public static final native boolean ContactDetailsViewModel_ShowConnect(long ptr, ContactDetailsViewModel self);

    public static final native void delete_ContactDetailsViewModel(long ptr);
}
