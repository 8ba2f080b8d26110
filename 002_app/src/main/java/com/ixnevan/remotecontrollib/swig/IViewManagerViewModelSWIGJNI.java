/*
 * Native methods behind IViewManagerViewModel; getCurrentView returns a raw int for ViewType
 * mapping, and registration passes a callback's address and object.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.IPilotSessionDataSignalCallback;

public class IViewManagerViewModelSWIGJNI {
    public static final native int IViewManagerViewModel_getCurrentView(long cPtr, IViewManagerViewModel viewModel);

    public static final native void IViewManagerViewModel_registerForViewChanges(long cPtr, IViewManagerViewModel viewModel, long callbackCPtr, IPilotSessionDataSignalCallback callback);

    public static final native void delete_IViewManagerViewModel(long cPtr);
}
