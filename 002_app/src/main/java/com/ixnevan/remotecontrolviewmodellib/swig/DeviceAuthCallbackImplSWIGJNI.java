/*
 * Declares native entry points for the device authentication callback implementation: create,
 * delete, upcast, director connect and ownership change. Native code calls
 * SwigDirector_DeviceAuthenticationCallbackImpl_PerformCallback with a data address, which is
 * wrapped in a new DeviceAuthenticationData and passed to the Java callback's PerformCallback. The
 * static block runs swig_module_init when the class is initialized.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public class DeviceAuthCallbackImplSWIGJNI
{
    public static final native void DeviceAuthenticationCallbackImpl_PerformCallback(final long cPtr, final DeviceAuthenticationCallbackImpl deviceAuthenticationCallbackImpl, final long dataCPtr, final DeviceAuthenticationData deviceAuthenticationData);
    
    public static final native long DeviceAuthenticationCallbackImpl_SWIGUpcast(final long cPtr);
    
    public static final native void DeviceAuthenticationCallbackImpl_change_ownership(final DeviceAuthenticationCallbackImpl callback, final long cPtr, final boolean ownsMemory);
    
    public static final native void DeviceAuthenticationCallbackImpl_director_connect(final DeviceAuthenticationCallbackImpl callback, final long cPtr, final boolean ownsMemory, final boolean weakGlobal);
    
    public static void SwigDirector_DeviceAuthenticationCallbackImpl_PerformCallback(final DeviceAuthenticationCallbackImpl deviceAuthenticationCallbackImpl, final long c_ptr) {
        final DeviceAuthenticationData data = new DeviceAuthenticationData();
        // The wrapper receives only the address, stored in its nativePtr field, and a new one is
        // made for each call.
        data.nativePtr = c_ptr;
        deviceAuthenticationCallbackImpl.PerformCallback(data);
    }
    
    public static final native void delete_DeviceAuthenticationCallbackImpl(final long cPtr);
    
    public static final native long new_DeviceAuthenticationCallbackImpl();
    
    private static final native void swig_module_init();
    
    static {
        swig_module_init();
    }
}
