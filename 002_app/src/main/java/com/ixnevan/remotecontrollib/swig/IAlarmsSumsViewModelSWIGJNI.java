/*
 * Native deleter plus one call that reports an int event code for a wrapper pointer.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class IAlarmsSumsViewModelSWIGJNI {
  public final static native void delete_IAlarmsSumsViewModel(long jarg1);
  public final static native void IAlarmsSumsViewModel_ReportEvent(long jarg1, IAlarmsSumsViewModel jarg1_, int jarg2);
}
