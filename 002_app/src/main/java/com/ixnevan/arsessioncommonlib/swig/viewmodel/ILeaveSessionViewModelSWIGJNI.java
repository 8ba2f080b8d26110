package com.ixnevan.arsessioncommonlib.swig.viewmodel;

public class ILeaveSessionViewModelSWIGJNI {
  public final static native void ILeaveSessionViewModel_leaveSession(long jarg1, ILeaveSessionViewModel jarg2);
  public final static native void LeaveSessionViewModelNative_leaveSession(long jarg1, LeaveSessionViewModelNative jarg2);
  public final static native void delete_ILeaveSessionViewModel(long jarg1);
  public final static native void delete_LeaveSessionViewModelNative(long jarg1);
}
