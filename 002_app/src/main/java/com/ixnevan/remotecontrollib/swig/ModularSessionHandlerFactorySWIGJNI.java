/*
 * Native factory calls that build either a pilot handler or a remote support handler from an
 * int-signal callback and a void-signal callback, each passed as address plus wrapper. Each call
 * returns the new handler's native address.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.IntSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class ModularSessionHandlerFactorySWIGJNI
{
  public static final native long ModularSessionHandlerFactory_CreatePilotHandler(long paramLong1, IntSignalCallback paramIntSignalCallback, long paramLong2, VoidSignalCallback paramVoidSignalCallback);

  public static final native long ModularSessionHandlerFactory_CreateRemoteSupportHandler(long paramLong1, IntSignalCallback paramIntSignalCallback, long paramLong2, VoidSignalCallback paramVoidSignalCallback);
}
