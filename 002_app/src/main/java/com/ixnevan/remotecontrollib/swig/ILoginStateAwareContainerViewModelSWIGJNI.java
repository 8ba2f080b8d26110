/*
 * Native bindings for ILoginStateAwareContainerViewModel: a deleter, a boolean query, and a change
 * registration passing the callback as pointer plus object.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class ILoginStateAwareContainerViewModelSWIGJNI {
  public final static native void delete_ILoginStateAwareContainerViewModel(long jarg1);
  public final static native boolean ILoginStateAwareContainerViewModel_ShowLoggedInView(long jarg1, ILoginStateAwareContainerViewModel jarg1_);
  public final static native void ILoginStateAwareContainerViewModel_RegisterForChanges(long jarg1, ILoginStateAwareContainerViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
}
