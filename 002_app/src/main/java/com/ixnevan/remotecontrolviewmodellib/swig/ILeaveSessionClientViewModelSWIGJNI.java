/*
 * Declares the native calls for the leave-session view model: leaving the session and deleting the
 * native object.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class ILeaveSessionClientViewModelSWIGJNI {
  public static final native void ILeaveSessionClientViewModel_leaveSession(long jarg1, ILeaveSessionClientViewModel jarg1_);
  public static final native void delete_ILeaveSessionClientViewModel(long jarg1);
}
