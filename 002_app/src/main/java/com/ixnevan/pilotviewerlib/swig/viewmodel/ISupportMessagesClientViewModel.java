/*
 * Wraps a native support-messages view model by raw handle and lets callers register
 * integer-signal callbacks for two events: the app going to the background and the connection
 * being lost. Each registration hands native code both the callback's handle and the callback
 * object; the native model is freed when the holder is cleared or collected.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.IIntSignalCallback;

import app.core.CloseableHolder;

public class ISupportMessagesClientViewModel extends CloseableHolder {
  public transient long cPtr;
  public transient boolean memOwn;

  public ISupportMessagesClientViewModel(long cPtr, boolean memOwn) {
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
    // A zero handle means the object was already disposed or was never set.
    if (cPtr != 0) {
      if (memOwn) {
        memOwn = false;
        ISupportMessagesClientViewModelSWIGJNI.delete_ISupportMessagesClientViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public void registerForAppInBackground(IIntSignalCallback callback) {
    ISupportMessagesClientViewModelSWIGJNI.ISupportMessagesClientViewModel_RegisterForAppInBackground(cPtr, this, IIntSignalCallback.getCPtr(callback), callback);
  }

  public void registerForConnectionLost(IIntSignalCallback callback) {
    ISupportMessagesClientViewModelSWIGJNI.ISupportMessagesClientViewModel_RegisterForConnectionLost(cPtr, this, IIntSignalCallback.getCPtr(callback), callback);
  }

}
