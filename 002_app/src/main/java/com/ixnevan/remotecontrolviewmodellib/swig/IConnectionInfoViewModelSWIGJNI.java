/*
 * Declares the native calls for the connection-info view model: two getters that each return a
 * long, plus deletion of the native object.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class IConnectionInfoViewModelSWIGJNI {
  public static final native long IConnectionInfoViewModel_GetDuration(long jarg1, IConnectionInfoViewModel jarg1_);
  public static final native long IConnectionInfoViewModel_GetConnectionType(long jarg1, IConnectionInfoViewModel jarg1_);
  public static final native void delete_IConnectionInfoViewModel(long jarg1);
}
