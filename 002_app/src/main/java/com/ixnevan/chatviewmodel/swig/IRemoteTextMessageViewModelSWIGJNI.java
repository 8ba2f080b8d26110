/*
 * Native entry points for IRemoteTextMessageViewModel, including the upcast that turns its address
 * into the base-class address.
 */
package com.ixnevan.chatviewmodel.swig;

public class IRemoteTextMessageViewModelSWIGJNI {
  public final static native String IRemoteTextMessageViewModel_GetMessageContent(long jarg1, IRemoteTextMessageViewModel jarg1_);
  public final static native long IRemoteTextMessageViewModel_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_IRemoteTextMessageViewModel(long jarg1);
}
