/*
 * Wraps a native video-stream view model by raw handle. Callers read the video's size and offset,
 * report the drawing surface's lifecycle (created, size changed, render, destroyed), register a
 * callback for render requests, and ask native code to pause or resume the stream. The native
 * object is freed when the holder is cleared or collected.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IGenericSignalCallback;

import app.core.CloseableHolder;

public class IVideoStreamClientViewModel extends CloseableHolder {
  public transient long cPtr;
  public transient boolean memOwn;

  public IVideoStreamClientViewModel(long cPtr, boolean memOwn) {
    this.memOwn = memOwn;
    this.cPtr = cPtr;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    dispose();
  }

  @Override
  public void finalize() {
    dispose();
  }

  // Releases the native object if this wrapper owns it.
  public synchronized void dispose() {
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        IVideoStreamClientViewModelSWIGJNI.delete_IVideoStreamClientViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public int getVideoWidth() {
    // The four geometry getters each query native code anew and return its int unchanged; nothing
    // is cached on the Java side.
    return IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoWidth(cPtr, this);
  }

  public int getVideoHeight() {
    return IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoHeight(cPtr, this);
  }

  public int getVideoOffsetX() {
    return IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoOffsetX(cPtr, this);
  }

  public int getVideoOffsetY() {
    return IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoOffsetY(cPtr, this);
  }

  public void registerForRequestRender(IGenericSignalCallback callback) {
    // The callback's handle from getCPtr and the callback object are both passed, which keeps the
    // callback reachable during registration.
    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_RegisterForRequestRender(cPtr, this, IGenericSignalCallback.getCPtr(callback), callback);
  }

  public void viewportSizeChanged(int width, int height) {
    // Width and height are forwarded as ints without checks, so zero or negative sizes reach
    // native code unchanged.
    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportSizeChanged(cPtr, this, width, height);
  }

  public void viewportRender() {
    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportRender(cPtr, this);
  }

  public void viewportDestroyed() {
    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportDestroyed(cPtr, this);
  }

  public void viewportCreated() {
    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_ViewportCreated(cPtr, this);
  }

  public void sendPauseVideoStream() {
    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_SendPauseVideoStream(cPtr, this);
  }

  public void sendResumeVideoStream() {
    IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_SendResumeVideoStream(cPtr, this);
  }

}
