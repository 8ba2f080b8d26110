/*
 * Native entry points for the abstract chat callback base: invoking it, releasing it and
 * converting its pointer to the base type.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class IncomingMessageSignalCallbackSWIGJNI {

  public final static native void IncomingMessageSignalCallback_OnCallback(long jarg1, IncomingMessageSignalCallback jarg1_, long jarg2, IncomingChatMessage jarg2_);
  public final static native void delete_IncomingMessageSignalCallback(long jarg1);
  public final static native long IncomingMessageSignalCallback_SWIGUpcast(long jarg1);
}
