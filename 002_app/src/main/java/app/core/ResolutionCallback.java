/*
 * Bridges a native no-argument signal to Java code, with mode fixing at construction what target
 * is cast to. In modes 0 to 2, OnCallback reads the current native value through the matching SWIG
 * JNI accessor. It wraps the returned handle in a new Java object and stores that object with
 * setValue, so each signal produces a fresh wrapper.
 */
package app.core;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IViewManagerViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataSessionData;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.SessionData;
import com.ixnevan.remotecontrolviewmodellib.swig.IChangeResolutionViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.ListOfResolutions;
import com.ixnevan.remotecontrolviewmodellib.swig.NativeLiveDataListOfResolutions;
import com.ixnevan.remotecontrolviewmodellib.swig.NativeLiveDataResolution;
import com.ixnevan.remotecontrolviewmodellib.swig.Resolution;
import com.ixnevan.swigcallbacklib.VoidSignalCallbackImpl;

/**
 * Modes 0 to 2 refresh a native live-data wrapper from its current native value. Every other mode
 * runs target as a CoroutineLauncher2 (called through its Function0 interface).
 */
public final class ResolutionCallback extends VoidSignalCallbackImpl
{
    /**
     * mode must agree with the runtime type of target, otherwise the cast in OnCallback fails.
     */
    public final byte mode;
    public final Object target;

    public ResolutionCallback(Object target, byte mode) {
        super();

        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void OnCallback() {
        switch (this.mode) {
            case 0:
                NativeLiveDataListOfResolutions nativeLiveDataListOfResolutions = (NativeLiveDataListOfResolutions) this.target;

                // The accessor takes both the stored native pointer and the Java wrapper, and
                // returns a handle that is wrapped in a new ListOfResolutions.
                long state = IChangeResolutionViewModelSWIGJNI.NativeLiveDataListOfResolutions_GetNativeValue(nativeLiveDataListOfResolutions.nativePointer, nativeLiveDataListOfResolutions);
                nativeLiveDataListOfResolutions.setValue(new ListOfResolutions(state));
                break;

            case 1:
                NativeLiveDataResolution nativeLiveDataResolution = (NativeLiveDataResolution) this.target;

                long nativePointer = IChangeResolutionViewModelSWIGJNI.NativeLiveDataResolution_GetNativeValue(nativeLiveDataResolution.nativePointer, nativeLiveDataResolution);
                // The resolution wrapper is built with a true second argument, whose meaning is
                // set in Resolution.
                nativeLiveDataResolution.setValue(new Resolution(nativePointer, true));
                break;

            case 2:
                NativeLiveDataSessionData nativeLiveDataSessionData = (NativeLiveDataSessionData) this.target;
                long nativeValue = IViewManagerViewModelSWIGJNI.NativeLiveDataSessionData_GetNativeValue(nativeLiveDataSessionData.nativeHandle, nativeLiveDataSessionData);

                // Ownership and the handle are both set on the SessionData before setValue, so the
                // stored object is complete when it is published.
                SessionData sessionData = new SessionData();
                sessionData.ownsNative = true;
                sessionData.nativeHandle = nativeValue;
                nativeLiveDataSessionData.setValue(sessionData);
                break;

            // Modes 3 to 7 and default behave identically. The launcher's own mode picks the
            // coroutine, and the kotlin.Unit result is discarded.
            case 3:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                break;
            case 4:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                break;
            case 5:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                break;
            case 6:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                break;
            case 7:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                break;

            default:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                break;
        }
    }
}
