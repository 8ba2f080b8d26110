package com.ixnevan.remotecontrolviewmodellib.swig;

public class IRemoteCursorViewModelSWIGJNI {
  public final static native long IRemoteCursorViewModel_CanShowRemoteCursor(long jarg1, IRemoteCursorViewModel jarg2);
  public final static native long IRemoteCursorViewModel_ShowRemoteCursorState(long jarg1, IRemoteCursorViewModel jarg2);
  public final static native void IRemoteCursorViewModel_ToggleRemoteCursor(long jarg1, IRemoteCursorViewModel jarg2);
  public final static native void delete_IRemoteCursorViewModel(long jarg1);
}
