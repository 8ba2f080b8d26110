/*
 * Declares the native calls behind the modular session handler: deleting it by address, starting a
 * session and enabling one. Each object argument is passed as a raw address together with its Java
 * wrapper, as the session properties and session type are.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes.ModularSessionType;

public abstract class IModularSessionHandlerSWIGJNI
{
  public static final native void delete_IModularSessionHandler(long paramLong);

  public static final native void IModularSessionHandler_StartSession(long paramLong1, IModularSessionHandler paramIModularSessionHandler, long paramLong2);

  public static final native void IModularSessionHandler_EnableSession(long paramLong1, IModularSessionHandler paramIModularSessionHandler, long paramLong2, SessionPropertiesWrapper paramSessionPropertiesWrapper, long paramLong3, ModularSessionType paramModularSessionType, int paramInt);
}
