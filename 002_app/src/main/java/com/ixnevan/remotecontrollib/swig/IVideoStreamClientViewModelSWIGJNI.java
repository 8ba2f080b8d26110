/*
 * Declares the native calls for a video stream view model. They register a render-request
 * callback, ask to pause or resume the stream, read the video's offset and size, report the
 * viewport's creation, size change, rendering and destruction, and delete the view model. Every
 * call takes the view model's raw address together with its Java wrapper.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModel;

public class IVideoStreamClientViewModelSWIGJNI {
  public final static native void IVideoStreamClientViewModel_RegisterForRequestRender(long jarg1, IVideoStreamClientViewModel jarg1_, long jarg2, IGenericSignalCallback jarg2_);
  public final static native void IVideoStreamClientViewModel_SendPauseVideoStream(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native void IVideoStreamClientViewModel_SendResumeVideoStream(long jarg1, IVideoStreamClientViewModel jarg1_);
  /**
   * The offset and size getters return native int values and are read again on every call, with no
   * caching on the Java side.
   */
  public final static native int IVideoStreamClientViewModel_GetVideoOffsetX(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native int IVideoStreamClientViewModel_GetVideoOffsetY(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native int IVideoStreamClientViewModel_GetVideoWidth(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native int IVideoStreamClientViewModel_GetVideoHeight(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native void IVideoStreamClientViewModel_ViewportSizeChanged(long jarg1, IVideoStreamClientViewModel jarg1_, int jarg2, int jarg3);
  public final static native void IVideoStreamClientViewModel_ViewportCreated(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native void IVideoStreamClientViewModel_ViewportDestroyed(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native void IVideoStreamClientViewModel_ViewportRender(long jarg1, IVideoStreamClientViewModel jarg1_);
  public final static native void delete_IVideoStreamClientViewModel(long jarg1);
}
