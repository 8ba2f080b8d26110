/*
 * Native entry points for IEventMessageUIModel: the content read and the release of an owned
 * object.
 */
package com.ixnevan.chatviewmodel.swig;

public class IEventMessageUIModelSWIGJNI {

  public final static native String IEventMessageUIModel_GetMessageContent(long jarg1, IEventMessageUIModel jarg1_);
  public final static native void delete_IEventMessageUIModel(long jarg1);
}
