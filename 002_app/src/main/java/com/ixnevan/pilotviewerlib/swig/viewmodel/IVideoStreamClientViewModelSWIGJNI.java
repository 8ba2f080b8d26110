/*
 * Declares the JNI entry points behind the video-stream wrapper: a delete, four int getters for
 * video width, height and offsets, a render-request callback registration, viewport lifecycle
 * notices, and pause and resume requests. Every entry except the delete takes the native handle
 * followed by the wrapper object.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

public class IVideoStreamClientViewModelSWIGJNI {
  public final static native void delete_IVideoStreamClientViewModel(long jarg1);
  public final static native int IVideoStreamClientViewModel_GetVideoWidth(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native int IVideoStreamClientViewModel_GetVideoHeight(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native int IVideoStreamClientViewModel_GetVideoOffsetX(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native int IVideoStreamClientViewModel_GetVideoOffsetY(long jarg1, IVideoStreamClientViewModel jarg1_);
  /**
   * jarg2 is the callback's native handle and jarg2_ the callback object.
   */
  public final static native void IVideoStreamClientViewModel_RegisterForRequestRender(long jarg1, IVideoStreamClientViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  /**
   * jarg2 and jarg3 carry the viewport width and height, in that order.
   */
  public final static native void IVideoStreamClientViewModel_ViewportSizeChanged(long jarg1, IVideoStreamClientViewModel jarg1_, int jarg2, int jarg3);
  public final static native void IVideoStreamClientViewModel_ViewportRender(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native void IVideoStreamClientViewModel_ViewportDestroyed(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native void IVideoStreamClientViewModel_ViewportCreated(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native void IVideoStreamClientViewModel_SendPauseVideoStream(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native void IVideoStreamClientViewModel_SendResumeVideoStream(long jarg1, IVideoStreamClientViewModel jarg1_);
}
