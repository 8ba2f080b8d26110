/*
 * Declares native getters for one conditional access authentication payload. Six of them return
 * source and target account, company and device names, one returns the timeout in seconds as a
 * long, and one returns the timestamp as a String. Each takes the payload's native address
 * together with its Java wrapper, the usual SWIG pattern that keeps the wrapper reachable while
 * native code reads through the address.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class ConditionalAccessAuthPayloadSWIGJNI
{
    /**
     * This class has no static initializer, so the native library must already be loaded before
     * the first call.
     */
    public static final native String ConditionalAccessAuthenticationPayloadNative_sourceAccountName_get(final long cPtr, final ConditionalAccessAuthenticationPayloadNative conditionalAccessAuthenticationPayloadNative);
    
    public static final native String ConditionalAccessAuthenticationPayloadNative_sourceCompanyName_get(final long cPtr, final ConditionalAccessAuthenticationPayloadNative conditionalAccessAuthenticationPayloadNative);
    
    public static final native String ConditionalAccessAuthenticationPayloadNative_sourceDeviceName_get(final long cPtr, final ConditionalAccessAuthenticationPayloadNative conditionalAccessAuthenticationPayloadNative);
    
    public static final native String ConditionalAccessAuthenticationPayloadNative_targetAccountName_get(final long cPtr, final ConditionalAccessAuthenticationPayloadNative conditionalAccessAuthenticationPayloadNative);
    
    public static final native String ConditionalAccessAuthenticationPayloadNative_targetCompanyName_get(final long cPtr, final ConditionalAccessAuthenticationPayloadNative conditionalAccessAuthenticationPayloadNative);
    
    public static final native String ConditionalAccessAuthenticationPayloadNative_targetDeviceName_get(final long cPtr, final ConditionalAccessAuthenticationPayloadNative conditionalAccessAuthenticationPayloadNative);
    
    public static final native long ConditionalAccessAuthenticationPayloadNative_timeoutInSeconds_get(final long cPtr, final ConditionalAccessAuthenticationPayloadNative conditionalAccessAuthenticationPayloadNative);
    
    /**
     * The timestamp arrives as a String, so any parsing is left to callers.
     */
    public static final native String ConditionalAccessAuthenticationPayloadNative_timestamp_get(final long cPtr, final ConditionalAccessAuthenticationPayloadNative conditionalAccessAuthenticationPayloadNative);
}
