package com.ixnevan.remotecontrollib.swig;

public class IQuickActionsViewModelSWIGJNI {
  public final static native void IQuickActionsViewModel_RemoteReboot(long jarg1, IQuickActionsViewModel jarg2);
  public final static native void IQuickActionsViewModel_ReportEvent(long jarg1, IQuickActionsViewModel jarg2, int jarg3);
  public final static native void delete_IQuickActionsViewModel(long jarg1);
}
