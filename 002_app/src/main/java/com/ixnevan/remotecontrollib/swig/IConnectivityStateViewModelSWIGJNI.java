/*
 * Native deleter, an int state getter, and a change registration that passes the callback's raw
 * pointer together with the callback object.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IConnectivityStateViewModelSWIGJNI {
  public final static native void delete_IConnectivityStateViewModel(long jarg1);
  public final static native int IConnectivityStateViewModel_GetState(long jarg1, IConnectivityStateViewModel jarg1_);
  public final static native void IConnectivityStateViewModel_RegisterForChanges(long jarg1, IConnectivityStateViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
}
