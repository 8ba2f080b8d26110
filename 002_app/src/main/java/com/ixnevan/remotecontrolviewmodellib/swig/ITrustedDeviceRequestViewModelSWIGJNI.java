/*
 * Declares the native calls behind a trusted-device sign-in request: decrypting an incoming
 * payload, reporting screens that were opened, reporting the confirm or decline choice, and
 * sending a response. Each choice is its own call with no result, so the method invoked is itself
 * the information sent.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class ITrustedDeviceRequestViewModelSWIGJNI {
    /**
     * Takes the payload and a second string, and hands the outcome to the given payload callback
     * instead of returning it.
     */
    public static final native void ITrustedDeviceRequestViewModelNative_DecryptPayload(long cPtr, ITrustedDeviceRequestViewModelNative iTrustedDeviceRequestViewModelNative, String payload, String parameter, long callbackPtr, TrustedDeviceRequestPayloadSignalCallback trustedDeviceRequestPayloadSignalCallback);

    public static final native void ITrustedDeviceRequestViewModelNative_OnResetPasswordOpened(long cPtr, ITrustedDeviceRequestViewModelNative iTrustedDeviceRequestViewModelNative);

    public static final native void ITrustedDeviceRequestViewModelNative_OnSignInConfirmedDevice(long cPtr, ITrustedDeviceRequestViewModelNative iTrustedDeviceRequestViewModelNative);

    /**
     * The FromNotification variants of confirm and decline are separate calls from the plain ones,
     * so the two paths stay distinguishable on the native side.
     */
    public static final native void ITrustedDeviceRequestViewModelNative_OnSignInConfirmedDeviceFromNotification(long cPtr, ITrustedDeviceRequestViewModelNative iTrustedDeviceRequestViewModelNative);

    public static final native void ITrustedDeviceRequestViewModelNative_OnSignInConfirmedIpAddress(long cPtr, ITrustedDeviceRequestViewModelNative iTrustedDeviceRequestViewModelNative);

    public static final native void ITrustedDeviceRequestViewModelNative_OnSignInConfirmedOnce(long cPtr, ITrustedDeviceRequestViewModelNative iTrustedDeviceRequestViewModelNative);

    public static final native void ITrustedDeviceRequestViewModelNative_OnSignInDeclined(long cPtr, ITrustedDeviceRequestViewModelNative iTrustedDeviceRequestViewModelNative);

    public static final native void ITrustedDeviceRequestViewModelNative_OnSignInDeclinedFromNotification(long cPtr, ITrustedDeviceRequestViewModelNative iTrustedDeviceRequestViewModelNative);

    public static final native void ITrustedDeviceRequestViewModelNative_OnSignInRequestScreenShown(long cPtr, ITrustedDeviceRequestViewModelNative iTrustedDeviceRequestViewModelNative);

    /**
     * Sends an int, a flag and a string, and reports the result through the response callback
     * instead of a return value.
     */
    public static final native void ITrustedDeviceRequestViewModelNative_SendResponse(long cPtr, ITrustedDeviceRequestViewModelNative iTrustedDeviceRequestViewModelNative, int value, boolean flag, String text, long callbackPtr, TrustedDeviceResponseSignalCallback trustedDeviceResponseSignalCallback);

    public static final native void delete_ITrustedDeviceRequestViewModelNative(long cPtr);
}
