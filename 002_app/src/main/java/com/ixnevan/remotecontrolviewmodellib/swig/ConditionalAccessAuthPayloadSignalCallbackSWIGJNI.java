/*
 * Declares native calls for the base payload signal callback: invoke OnCallback with a payload,
 * convert the callback's address to its base-class address, and free the native object.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public class ConditionalAccessAuthPayloadSignalCallbackSWIGJNI
{
    public static final native void ConditionalAccessAuthenticationPayloadSignalCallback_OnCallback(final long cPtr, final ConditionalAccessAuthenticationPayloadSignalCallback conditionalAccessAuthenticationPayloadSignalCallback, final long payloadCPtr, final ConditionalAccessAuthenticationPayloadNative conditionalAccessAuthenticationPayloadNative);
    
    /**
     * Used by the base callback's constructor so that SignalCallbackBase receives the base-class
     * address.
     */
    public static final native long ConditionalAccessAuthenticationPayloadSignalCallback_SWIGUpcast(final long cPtr);
    
    public static final native void delete_ConditionalAccessAuthenticationPayloadSignalCallback(final long cPtr);
}
