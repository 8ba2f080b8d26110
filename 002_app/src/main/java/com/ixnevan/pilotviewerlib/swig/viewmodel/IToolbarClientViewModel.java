/*
 * Wraps a native toolbar view model by raw handle, exposing video-paused and mic-muted states as
 * observable booleans and a callback for button state changes. Unlike the sibling wrappers it
 * extends no holder class, so the native object is freed only by an explicit dispose or by
 * finalize.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.nativelivedatalib.swig.NativeLiveDataBool;
import com.ixnevan.pilotviewerlib.swig.callbacks.IToolbarClientButtonStateSignalCallback;

public class IToolbarClientViewModel {
  public transient long cPtr;
  public transient boolean memOwn;

  public IToolbarClientViewModel(long cPtr, boolean memOwn) {
    this.memOwn = memOwn;
    this.cPtr = cPtr;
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
        IToolbarClientViewModelSWIGJNI.delete_IToolbarClientViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public NativeLiveDataBool getVideoStreamPaused() {
    // Both state getters make a fresh native call each time and wrap the returned handle through
    // newInstance with false.
    return NativeLiveDataBool.newInstance(IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_VideoStreamPaused(cPtr, this), false);
  }

  public NativeLiveDataBool getMicMuted() {
    return NativeLiveDataBool.newInstance(IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_MicMuted(cPtr, this), false);
  }

  public void registerForButtonStateChanged(IToolbarClientButtonStateSignalCallback callback) {
    IToolbarClientViewModelSWIGJNI.IToolbarClientViewModel_RegisterForButtonStateChanged(cPtr, this, IToolbarClientButtonStateSignalCallback.getCPtr(callback), callback);
  }

}
