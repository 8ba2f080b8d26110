/*
 * Native deleter plus one call that passes an int event code for the wrapper's pointer.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class IConnectInterfaceViewModelSWIGJNI {
  public final static native void delete_IConnectInterfaceViewModel(long jarg1);
  public final static native void IConnectInterfaceViewModel_ReportEvent(long jarg1, IConnectInterfaceViewModel jarg1_, int jarg2);
}
