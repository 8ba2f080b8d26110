/*
 * Wraps a native take-picture view model by raw handle, through which a caller registers a
 * callback for picture responses; the native object is freed on clearing or finalization.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.pilotviewerlib.swig.callbacks.TakePictureResponseSignalCallback;

import app.core.CloseableHolder;

public class ITakePictureClientViewModel extends CloseableHolder {
  public transient long cPtr;
  public transient boolean memOwn;

  public ITakePictureClientViewModel(long cPtr, boolean memOwn) {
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
        ITakePictureClientViewModelSWIGJNI.delete_ITakePictureClientViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public void registerOnTakePictureResponse(TakePictureResponseSignalCallback callback) {
    // getCPtr supplies the callback's native handle, and passing the callback object as well keeps
    // it reachable while native code registers it.
    ITakePictureClientViewModelSWIGJNI.ITakePictureClientViewModel_RegisterOnTakePictureResponse(cPtr, this, TakePictureResponseSignalCallback.getCPtr(callback), callback);
  }

}
