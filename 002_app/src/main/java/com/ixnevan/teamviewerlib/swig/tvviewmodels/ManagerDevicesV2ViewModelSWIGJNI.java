/*
 * Declares the native entry points used by the view-model wrapper. Each instance method takes the
 * raw pointer and the Java wrapper, while creation takes only a model pointer.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class ManagerDevicesV2ViewModelSWIGJNI {
    public ManagerDevicesV2ViewModelSWIGJNI() {
    }

    public static final native int ManagerDevicesV2ViewModel_GetSize(long cPtr, ManagerDevicesV2ViewModel self);

    public static final native void ManagerDevicesV2ViewModel_NotifyManagedDevicesListReady(long cPtr, ManagerDevicesV2ViewModel self, long callbackPtr, IGenericSignalCallback callback);

    /**
     * Returns the new object's address, or 0, which the wrapper turns into null.
     */
    public static final native long ManagerDevicesV2ViewModel_NewInstance(long modelPtr);

    public static final native void delete_ManagerDevicesV2ViewModel(long cPtr);
}
