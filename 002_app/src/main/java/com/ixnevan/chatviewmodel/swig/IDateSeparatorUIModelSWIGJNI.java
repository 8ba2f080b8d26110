/*
 * Native entry points for IDateSeparatorUIModel: the timestamp read and the release call.
 */
package com.ixnevan.chatviewmodel.swig;

public class IDateSeparatorUIModelSWIGJNI {

  public final static native long IDateSeparatorUIModel_GetTimestamp(long jarg1, IDateSeparatorUIModel jarg1_);
  public final static native void delete_IDateSeparatorUIModel(long jarg1);
}
