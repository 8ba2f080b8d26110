/*
 * Native entry points for the base callback wrapper: destruction, a direct OnCallback call, and
 * conversion of its pointer to the base type's pointer.
 */
package com.ixnevan.commonresourcelib.swig;

public class MessageDataSignalCallbackSWIGJNI {
  public final static native void delete_MessageDataSignalCallback(long jarg1);
  public final static native void MessageDataSignalCallback_OnCallback(long jarg1, MessageDataSignalCallback jarg1_, long jarg2, DefaultMessageViewModel jarg2_);
  public final static native long MessageDataSignalCallback_SWIGUpcast(long jarg1);
}
