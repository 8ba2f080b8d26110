/*
 * Declares native entry points for IChatFragmentContainerViewModel that register a signal
 * callback, read the online view flag and delete the native object. Each long is a native pointer
 * passed together with its Java wrapper.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IChatFragmentContainerViewModelSWIGJNI {
  public final static native void IChatFragmentContainerViewModel_RegisterForChanges(long jarg1, IChatFragmentContainerViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native boolean IChatFragmentContainerViewModel_ShowOnlineView(long jarg1, IChatFragmentContainerViewModel jarg1_);
  public final static native void delete_IChatFragmentContainerViewModel(long jarg1);
}
