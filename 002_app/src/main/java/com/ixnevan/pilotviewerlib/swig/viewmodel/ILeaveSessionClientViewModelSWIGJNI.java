/*
 * Declares the JNI entry points that free the native leave-session object and trigger its leave
 * action.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

public class ILeaveSessionClientViewModelSWIGJNI {
  public final static native void delete_ILeaveSessionClientViewModel(long jarg1);
  public final static native void ILeaveSessionClientViewModel_leaveSession(long jarg1, ILeaveSessionClientViewModel jarg1_);
}
