/*
 * Native bindings for IBannerViewModel; the state comes back as a raw int, and the callback
 * travels as both a raw pointer and a Java object.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IBannerViewModelSWIGJNI {
  public final static native int IBannerViewModel_GetBannerState(long jarg1, IBannerViewModel jarg1_);
  public final static native void IBannerViewModel_RegisterForChanges(long jarg1, IBannerViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_IBannerViewModel(long jarg1);
}
