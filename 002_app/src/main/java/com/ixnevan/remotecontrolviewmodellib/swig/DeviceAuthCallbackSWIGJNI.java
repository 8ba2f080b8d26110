/*
 * Declares native calls for the base device authentication callback: invoke OnCallback with
 * authentication data, convert its address to the base-class address, and free the native object.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public class DeviceAuthCallbackSWIGJNI
{
    public static final native void DeviceAuthenticationCallback_OnCallback(final long cPtr, final DeviceAuthenticationCallback deviceAuthenticationCallback, final long dataCPtr, final DeviceAuthenticationData deviceAuthenticationData);
    
    public static final native long DeviceAuthenticationCallback_SWIGUpcast(final long cPtr);
    
    public static final native void delete_DeviceAuthenticationCallback(final long cPtr);
}
