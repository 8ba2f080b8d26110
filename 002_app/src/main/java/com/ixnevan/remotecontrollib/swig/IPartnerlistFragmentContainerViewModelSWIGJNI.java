/*
 * Declares native entry points for IPartnerlistFragmentContainerViewModel that register a signal
 * callback, read the online view flag and delete the native object. Each long argument is a native
 * pointer passed together with its Java wrapper object.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IPartnerlistFragmentContainerViewModelSWIGJNI {
  public final static native void IPartnerlistFragmentContainerViewModel_RegisterForChanges(long jarg1, IPartnerlistFragmentContainerViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native boolean IPartnerlistFragmentContainerViewModel_ShowOnlineView(long jarg1, IPartnerlistFragmentContainerViewModel jarg1_);
  public final static native void delete_IPartnerlistFragmentContainerViewModel(long jarg1);
}
