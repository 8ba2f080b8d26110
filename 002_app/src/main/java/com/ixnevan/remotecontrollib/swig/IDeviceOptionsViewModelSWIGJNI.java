/*
 * Native deleter plus one call that reports an int event code for the wrapper's pointer.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class IDeviceOptionsViewModelSWIGJNI {
  public final static native void delete_IDeviceOptionsViewModel(long jarg1);
  public final static native void IDeviceOptionsViewModel_ReportEvent(long jarg1, IDeviceOptionsViewModel jarg1_, int jarg2);
}
