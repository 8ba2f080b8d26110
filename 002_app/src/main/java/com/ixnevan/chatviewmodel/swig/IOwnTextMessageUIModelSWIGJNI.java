/*
 * Native bindings for the text-message wrapper: the upcast used during construction, the content
 * getter, and release of the derived object.
 */
package com.ixnevan.chatviewmodel.swig;

public class IOwnTextMessageUIModelSWIGJNI {
  public final static native long IOwnTextMessageUIModel_SWIGSmartPtrUpcast(long jarg1);
  public final static native String IOwnTextMessageUIModel_GetMessageContent(long jarg1, IOwnTextMessageUIModel jarg1_);
  public final static native void delete_IOwnTextMessageUIModel(long jarg1);
}
