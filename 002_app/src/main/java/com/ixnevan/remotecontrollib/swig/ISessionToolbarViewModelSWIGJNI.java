/*
 * Declares native calls for the session toolbar: requesting control, changing monitor, reporting
 * int events, and reading values for auto-lock on session end and for which buttons to show.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class ISessionToolbarViewModelSWIGJNI {

  public final static native void delete_ISessionToolbarViewModel(long jarg1);

  /**
   * This and the Show getters return long values rather than booleans.
   */
  public final static native long ISessionToolbarViewModel_IsAutoLockOnSessionEnd(long jarg1, ISessionToolbarViewModel jarg1_);

  public final static native void ISessionToolbarViewModel_ReportEvent(long jarg1, ISessionToolbarViewModel jarg1_, int jarg2);

  public final static native void ISessionToolbarViewModel_RequestControl(long jarg1, ISessionToolbarViewModel jarg1_);

  public final static native void ISessionToolbarViewModel_ChangeMonitor(long jarg1, ISessionToolbarViewModel jarg1_);

  public final static native long ISessionToolbarViewModel_ShowChangeMonitor(long jarg1, ISessionToolbarViewModel jarg1_);

  public final static native long ISessionToolbarViewModel_ShowQuickActionsButton(long jarg1, ISessionToolbarViewModel jarg1_);

  public final static native long ISessionToolbarViewModel_ShowRequestControl(long jarg1, ISessionToolbarViewModel jarg1_);

  public final static native long ISessionToolbarViewModel_ShowOpenKeyboard(long jarg1, ISessionToolbarViewModel jarg1_);
}
