/*
 * Native entry points behind the view manager view model, its live session data and the session
 * data itself. The accessor calls take the raw native pointer first and the matching Java wrapper
 * second. The handle-returning calls give back raw pointers that callers wrap, as
 * NativeLiveDataSessionData does with GetNativeValue.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IViewManagerViewModelSWIGJNI {

    static public final native void delete_IViewManagerViewModel(long j);
    
    static public final native long IViewManagerViewModel_GetSessionData(long j, IViewManagerViewModel iViewManagerViewModel);

    static public final native long NativeLiveDataSessionData_GetNativeValue(long j, NativeLiveDataSessionData nativeLiveDataSessionData);
    static public final native void NativeLiveDataSessionData_RegisterNative(long j, NativeLiveDataSessionData nativeLiveDataSessionData, long j2, VoidSignalCallback voidSignalCallback);

    static public final native int SessionData_getCurrentView(long j, SessionData sessionData);
    static public final native int SessionData_getSessionId(long j, SessionData sessionData);
    
    static public final native void delete_SessionData(long j);
}
