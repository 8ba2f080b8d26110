/*
 * Declares the native functions for NewMessageSignalCallback: freeing it, invoking OnCallback with
 * a message record, and converting its address for SignalCallbackBase.
 */
package com.ixnevan.chatviewmodel.swig;

public class NewMessageSignalCallbackSWIGJNI {
  public static final native void delete_NewMessageSignalCallback(long paramLong);
  
  public static final native void NewMessageSignalCallback_OnCallback(long paramLong1, NewMessageSignalCallback paramNewMessageSignalCallback, long paramLong2, MessageData paramMessageData);
  
  public static final native long NewMessageSignalCallback_SWIGUpcast(long paramLong);
}
