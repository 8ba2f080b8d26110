/*
 * Native calls for the remote support handler: delete it by address, start a session and enable
 * one. Enabling takes session properties and an int, but no session type as the modular handler
 * does.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class IRemoteSupportSessionHandlerSWIGJNI
{
  public static final native void delete_IRemoteSupportSessionHandler(long paramLong);

  public static final native void IRemoteSupportSessionHandler_StartSession(long paramLong1, IRemoteSupportSessionHandler paramIRemoteSupportSessionHandler, long paramLong2);

  public static final native void IRemoteSupportSessionHandler_EnableSession(long paramLong1, IRemoteSupportSessionHandler paramIRemoteSupportSessionHandler, long paramLong2, SessionPropertiesWrapper paramSessionPropertiesWrapper, int paramInt);
}
