/*
 * Declares the native functions that delete the wrapped view model and make it leave the session.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

public class ILeaveSessionViewModelSWIGJNI {
  public final static native void delete_ILeaveSessionViewModel(long jarg1);
  public final static native void ILeaveSessionViewModel_leaveSession(long jarg1, ILeaveSessionViewModel jarg1_);
}
