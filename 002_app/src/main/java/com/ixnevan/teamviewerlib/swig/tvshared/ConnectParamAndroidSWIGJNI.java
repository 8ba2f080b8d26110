/*
 * Declares the native methods that CConnectParamAndroid calls, with native pointers passed and
 * returned as long values.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class ConnectParamAndroidSWIGJNI
{
  public static final native long CConnectParamAndroid_CreateAsWeakPtr(int partnerId, int type, boolean mobileDevice);

  public static final native void CConnectParamAndroid_DeleteConnectParamPtr();

  public static final native void delete_CConnectParamAndroid(long cPtr);
}
