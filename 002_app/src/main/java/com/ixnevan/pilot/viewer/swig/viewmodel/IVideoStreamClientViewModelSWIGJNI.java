/*
 * Declares the JNI entry points that drive a native video stream view model from a rendering
 * viewport. They cover the viewport calls for creation, size change, rendering and destruction,
 * int queries for video width, height and offsets, pause and resume requests, and a render-request
 * callback registration. Every call except the delete passes the native handle and then the Java
 * view model object.
 */
package com.ixnevan.pilot.viewer.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import shared.IVideoStreamClientViewModel;

public class IVideoStreamClientViewModelSWIGJNI
{
  public static final native int IVideoStreamClientViewModel_GetVideoHeight(long paramLong, IVideoStreamClientViewModel paramIVideoStreamClientViewModel);

  public static final native int IVideoStreamClientViewModel_GetVideoOffsetX(long paramLong, IVideoStreamClientViewModel paramIVideoStreamClientViewModel);

  public static final native int IVideoStreamClientViewModel_GetVideoOffsetY(long paramLong, IVideoStreamClientViewModel paramIVideoStreamClientViewModel);

  public static final native int IVideoStreamClientViewModel_GetVideoWidth(long paramLong, IVideoStreamClientViewModel paramIVideoStreamClientViewModel);

  /**
   * The callback goes in as its own handle and Java object pair, the same shape as the other
   * registration calls in these bindings.
   */
  public static final native void IVideoStreamClientViewModel_RegisterForRequestRender(long paramLong1, IVideoStreamClientViewModel paramIVideoStreamClientViewModel, long paramLong2, IGenericSignalCallback paramIGenericSignalCallback);

  public static final native void IVideoStreamClientViewModel_SendPauseVideoStream(long paramLong, IVideoStreamClientViewModel paramIVideoStreamClientViewModel);

  public static final native void IVideoStreamClientViewModel_SendResumeVideoStream(long paramLong, IVideoStreamClientViewModel paramIVideoStreamClientViewModel);

  public static final native void IVideoStreamClientViewModel_ViewportCreated(long paramLong, IVideoStreamClientViewModel paramIVideoStreamClientViewModel);

  public static final native void IVideoStreamClientViewModel_ViewportDestroyed(long paramLong, IVideoStreamClientViewModel paramIVideoStreamClientViewModel);

  public static final native void IVideoStreamClientViewModel_ViewportRender(long paramLong, IVideoStreamClientViewModel paramIVideoStreamClientViewModel);

  /**
   * The two ints carry the new viewport dimensions across to the native side, along with the
   * handle and object pair.
   */
  public static final native void IVideoStreamClientViewModel_ViewportSizeChanged(long paramLong, IVideoStreamClientViewModel paramIVideoStreamClientViewModel, int paramInt1, int paramInt2);

  public static final native void delete_IVideoStreamClientViewModel(long paramLong);
}
