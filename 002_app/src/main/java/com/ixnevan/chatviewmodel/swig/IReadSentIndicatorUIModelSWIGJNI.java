/*
 * Native bindings for the indicator wrapper: its state as a raw int, and release of the object.
 */
package com.ixnevan.chatviewmodel.swig;

public class IReadSentIndicatorUIModelSWIGJNI {
  public final static native int IReadSentIndicatorUIModel_GetState(long jarg1, IReadSentIndicatorUIModel jarg1_);
  public final static native void delete_IReadSentIndicatorUIModel(long jarg1);
}
