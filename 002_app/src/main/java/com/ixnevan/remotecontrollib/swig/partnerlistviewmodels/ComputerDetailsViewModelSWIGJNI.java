/*
 * JNI entry points for the computer-details view model and for a native vector of alert view-model
 * wrappers. Each instance call takes the object's native address and its Java wrapper. Callback
 * registrations and asynchronous operations also take the callback's address and object, so native
 * code can call back into Java. Vector operations address the native list by int index. The delete
 * functions take only an address and free the native object.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListComputerID;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class ComputerDetailsViewModelSWIGJNI {
    /**
     * Both acknowledgement queries return a plain boolean from native code and take no arguments
     * beyond the address and the wrapper.
     */
    public static final native boolean ComputerDetailsViewModel_AreAllAlertsAcknowledged(long ptr, ComputerDetailsViewModel self);

    public static final native boolean ComputerDetailsViewModel_AreAllAlertsUnAcknowledged(long ptr, ComputerDetailsViewModel self);

    /**
     * Returns nothing. Any outcome can only come back through the ErrorCodeResultCallback, which
     * is passed as its native address and as the Java object.
     */
    public static final native void ComputerDetailsViewModel_CheckDeviceAlerts(long ptr, ComputerDetailsViewModel self, long callbackPtr, ErrorCodeResultCallback callback);

    /**
     * Returns a long that ComputerDetailsViewModel.getAlerts passes straight to the
     * IAlertViewModelWrapperVector constructor.
     */
    public static final native long ComputerDetailsViewModel_GetAlertsList(long ptr, ComputerDetailsViewModel self);

    public static final native String ComputerDetailsViewModel_GetDisplayName(long ptr, ComputerDetailsViewModel self);

    /**
     * These ID getters return longs. ComputerEditViewModel wraps the result of its matching
     * GetDyngateID as a PListDyngateID address, and documents its GetGroupID result as an address.
     */
    public static final native long ComputerDetailsViewModel_GetDyngateID(long ptr, ComputerDetailsViewModel self);

    public static final native long ComputerDetailsViewModel_GetGroupID(long ptr, ComputerDetailsViewModel self);

    public static final native long ComputerDetailsViewModel_GetID(long ptr, ComputerDetailsViewModel self);

    public static final native String ComputerDetailsViewModel_GetNote(long ptr, ComputerDetailsViewModel self);

    public static final native boolean ComputerDetailsViewModel_IsEditableByMe(long ptr, ComputerDetailsViewModel self);

    public static final native boolean ComputerDetailsViewModel_IsManagedByMe(long ptr, ComputerDetailsViewModel self);

    public static final native boolean ComputerDetailsViewModel_IsMobileWakeActive(long ptr, ComputerDetailsViewModel self);

    public static final native boolean ComputerDetailsViewModel_IsOnline(long ptr, ComputerDetailsViewModel self);

    public static final native boolean ComputerDetailsViewModel_IsProMonitoring(long ptr, ComputerDetailsViewModel self);

    /**
     * Every Register call takes a VoidSignalCallback as its native address plus the object.
     * ComputerDetailsViewModel builds this pair with VoidSignalCallback.getCPtr.
     */
    public static final native void ComputerDetailsViewModel_RegisterForAlertsListChanged(long ptr, ComputerDetailsViewModel self, long callbackPtr, VoidSignalCallback callback);

    public static final native void ComputerDetailsViewModel_RegisterForChanges(long ptr, ComputerDetailsViewModel self, long callbackPtr, VoidSignalCallback callback);

    public static final native void ComputerDetailsViewModel_RegisterForDeviceDelete(long ptr, ComputerDetailsViewModel self, long callbackPtr, VoidSignalCallback callback);

    public static final native void ComputerDetailsViewModel_RegisterForGroupDelete(long ptr, ComputerDetailsViewModel self, long callbackPtr, VoidSignalCallback callback);

    public static final native void ComputerDetailsViewModel_RegisterForMonitoringInstallation(long ptr, ComputerDetailsViewModel self, long callbackPtr, VoidSignalCallback callback);

    public static final native void ComputerDetailsViewModel_RegisterForMonitoringUnInstallation(long ptr, ComputerDetailsViewModel self, long callbackPtr, VoidSignalCallback callback);

    /**
     * Identifies the computer by a PListComputerID's address and object, and reports through an
     * ErrorCodeResultCallback pair. The call itself returns nothing.
     */
    public static final native void ComputerDetailsViewModel_RemoveComputer(long ptr, ComputerDetailsViewModel self, long computerIdPtr, PListComputerID computerId, long callbackPtr, ErrorCodeResultCallback callback);

    /**
     * Vector functions take the vector's address and wrapper. Elements are passed as an
     * IAlertViewModelWrapper address and object.
     */
    public static final native void IAlertViewModelWrapperVector_clear(long vectorPtr, IAlertViewModelWrapperVector vector);

    /**
     * The two doAdd overloads differ only in that __SWIG_1 takes an int index before the element.
     */
    public static final native void IAlertViewModelWrapperVector_doAdd__SWIG_0(long vectorPtr, IAlertViewModelWrapperVector vector, long elementPtr, IAlertViewModelWrapper element);

    public static final native void IAlertViewModelWrapperVector_doAdd__SWIG_1(long vectorPtr, IAlertViewModelWrapperVector vector, int index, long elementPtr, IAlertViewModelWrapper element);

    /**
     * doGet, doRemove and doSet take an int index and return a long from native code. doSet also
     * receives the new element as an address plus object.
     */
    public static final native long IAlertViewModelWrapperVector_doGet(long vectorPtr, IAlertViewModelWrapperVector vector, int index);

    public static final native long IAlertViewModelWrapperVector_doRemove(long vectorPtr, IAlertViewModelWrapperVector vector, int index);

    /**
     * Removes by a range given as two int indexes, fromIndex and toIndex.
     */
    public static final native void IAlertViewModelWrapperVector_doRemoveRange(long vectorPtr, IAlertViewModelWrapperVector vector, int fromIndex, int toIndex);

    public static final native long IAlertViewModelWrapperVector_doSet(long vectorPtr, IAlertViewModelWrapperVector vector, int index, long elementPtr, IAlertViewModelWrapper element);

    /**
     * Size comes back as a Java int, the same type used for every index above.
     */
    public static final native int IAlertViewModelWrapperVector_doSize(long vectorPtr, IAlertViewModelWrapperVector vector);

    public static final native boolean IAlertViewModelWrapperVector_isEmpty(long vectorPtr, IAlertViewModelWrapperVector vector);

    /**
     * Both delete functions take only an address, with no Java wrapper argument, so they can be
     * called while the wrapper is being finalized.
     */
    public static final native void delete_ComputerDetailsViewModel(long ptr);

    public static final native void delete_IAlertViewModelWrapperVector(long vectorPtr);
}
