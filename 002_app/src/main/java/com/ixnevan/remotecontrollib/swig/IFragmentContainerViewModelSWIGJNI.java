package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

/**
 * Native bindings for IFragmentContainerViewModel. Each call passes the native pointer as a long
 * together with its Java wrapper, and registration also passes the callback's pointer and object.
 */
public class IFragmentContainerViewModelSWIGJNI
{

	public static final native boolean IFragmentContainerViewModel_ShowOnlineView(long jarg1, IFragmentContainerViewModel jarg1_);

	public static final native void IFragmentContainerViewModel_RegisterForChanges(long jarg1, IFragmentContainerViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);

	public static final native void delete_IFragmentContainerViewModel(long jarg1);
}
