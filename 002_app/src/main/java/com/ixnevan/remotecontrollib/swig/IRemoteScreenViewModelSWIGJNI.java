/*
 * Declares native calls for the remote-screen view model: viewport creation, destruction and size,
 * rendering with two floats and two ints, local cursor position and visibility, maximum
 * resolution, refresh requests and a render-request callback.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IRemoteScreenViewModelSWIGJNI {

  public final static native void delete_IRemoteScreenViewModel(long jarg1);

  public final static native void IRemoteScreenViewModel_UpdateMaxResolution(long jarg1, IRemoteScreenViewModel jarg1_, int jarg2, int jarg3);

  /**
   * Returns the remote resolution as a raw native pointer, not as a pair of ints.
   */
  public final static native long IRemoteScreenViewModel_RemoteResolution(long jarg1, IRemoteScreenViewModel jarg1_);

  public final static native void IRemoteScreenViewModel_ViewportCreated(long jarg1, IRemoteScreenViewModel jarg1_);

  public final static native void IRemoteScreenViewModel_SetLocalCursorPosition(long jarg1, IRemoteScreenViewModel jarg1_, int jarg2, int jarg3);

  public final static native void IRemoteScreenViewModel_SetLocalCursorVisible(long jarg1, IRemoteScreenViewModel jarg1_, boolean jarg2);

  public final static native void IRemoteScreenViewModel_ViewportDestroyed(long jarg1, IRemoteScreenViewModel jarg1_);

  public final static native void IRemoteScreenViewModel_ViewportSizeChanged(long jarg1, IRemoteScreenViewModel jarg1_, int jarg2, int jarg3);

  public final static native void IRemoteScreenViewModel_ViewportRender(long jarg1, IRemoteScreenViewModel jarg1_, float jarg2, float jarg3, int jarg4, int jarg5);

  /**
   * Registers a VoidSignalCallback, passed as native pointer and Java object, for render requests.
   */
  public final static native void IRemoteScreenViewModel_RegisterForRenderRequests(long jarg1, IRemoteScreenViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);

  public final static native void IRemoteScreenViewModel_RequestRefresh(long jarg1, IRemoteScreenViewModel jarg1_);

  /**
   * Passes the local screen visibility as a boolean.
   */
  public final static native void IRemoteScreenViewModel_OnLocalScreenVisibilityChanged(long jarg1, IRemoteScreenViewModel jarg1_, boolean jarg2);
}
