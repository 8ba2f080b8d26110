/*
 * Native declarations backing ChatViewModelNative; instance calls take the raw pointer first and
 * the Java wrapper second, while delete_ChatViewModelNative takes only the pointer.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public class IChatViewModelSWIGJNI {
  public final static native boolean ChatViewModelNative_SendChatMessage(long jarg1, ChatViewModelNative jarg1_, String jarg2);
  public final static native void ChatViewModelNative_ReadMessageById(long jarg1, ChatViewModelNative jarg1_, long jarg2);
  public final static native void ChatViewModelNative_MarkAllMessagesRead(long jarg1, ChatViewModelNative jarg1_);
  public final static native void delete_ChatViewModelNative(long jarg1);
}
