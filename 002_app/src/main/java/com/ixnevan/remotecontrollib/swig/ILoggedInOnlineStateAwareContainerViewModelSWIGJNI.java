/*
 * Native deleter plus one boolean query that takes the raw pointer and its wrapper object.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class ILoggedInOnlineStateAwareContainerViewModelSWIGJNI {
  public final static native void delete_ILoggedInOnlineStateAwareContainerViewModel(long jarg1);
  public final static native boolean ILoggedInOnlineStateAwareContainerViewModel_ShowOnlineView(long jarg1, ILoggedInOnlineStateAwareContainerViewModel jarg1_);
}
