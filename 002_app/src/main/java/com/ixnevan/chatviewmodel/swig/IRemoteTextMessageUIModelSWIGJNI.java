/*
 * Native bindings for the remote text wrapper: the upcast used while constructing, the content
 * getter, and release of the derived object.
 */
package com.ixnevan.chatviewmodel.swig;

public class IRemoteTextMessageUIModelSWIGJNI {
  public final static native long IRemoteTextMessageUIModel_SWIGSmartPtrUpcast(long jarg1);
  public final static native String IRemoteTextMessageUIModel_GetMessageContent(long jarg1, IRemoteTextMessageUIModel jarg1_);
  public final static native void delete_IRemoteTextMessageUIModel(long jarg1);
}
