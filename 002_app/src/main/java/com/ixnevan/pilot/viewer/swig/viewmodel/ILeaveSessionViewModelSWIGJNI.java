/*
 * Declares the JNI entry points that leave a session through a native view model handle, or delete
 * that handle.
 */
package com.ixnevan.pilot.viewer.swig.viewmodel;

import shared.ILeaveSessionViewModel;

public class ILeaveSessionViewModelSWIGJNI
{
  public static final native void ILeaveSessionViewModel_leaveSession(long paramLong, ILeaveSessionViewModel paramILeaveSessionViewModel);

  public static final native void delete_ILeaveSessionViewModel(long paramLong);
}
