/*
 * Declares three native entry points for the callback holder: freeing a holder, installing a
 * callback and clearing it.
 */
package com.ixnevan.teamviewerlib.swig.tvclientcertificateauthentication;

public class AndroidKeyChainCallbackHolderSWIGJNI {
  public final static native void delete_AndroidKeyChainCallbackHolder(long cPtr);
  public final static native void AndroidKeyChainCallbackHolder_SetAndroidKeyChainCallback(long callbackPtr, IAndroidKeyChainCallback callback);
  public final static native void AndroidKeyChainCallbackHolder_ClearCallback();
}
