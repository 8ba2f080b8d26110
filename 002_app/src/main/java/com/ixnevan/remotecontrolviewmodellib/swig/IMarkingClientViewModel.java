/*
 * ViewModel wrapper for a native marking view model. It reports the maximum marker text length and
 * registers a callback for selected-marker text updates. onCleared and finalize both release the
 * native object through deleteNative, which frees it only when owned and zeroes nativePtr so that
 * repeated calls do nothing.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ISelectedMarkerDataUpdateSignalCallback;

import androidx.lifecycle.ViewModel;

public final class IMarkingClientViewModel extends ViewModel {
  public transient boolean ownsMemory;
  public transient long nativePtr;

  @Override
  public final void onCleared() { deleteNative(); }

  public final synchronized void deleteNative() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        IMarkingClientViewModelSWIGJNI.delete_IMarkingClientViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    deleteNative();
  }

  public final long GetMaximumTextLength() {
    return IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_GetMaximumTextLength(nativePtr, this);
  }

  public final void registerForSelectedMarkerText(ISelectedMarkerDataUpdateSignalCallback callback) {
    // The callback is passed both as its native pointer, taken through getCPtr, and as the Java
    // object.
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_registerForSelectedMarkerText(nativePtr, this, ISelectedMarkerDataUpdateSignalCallback.getCPtr(callback), callback);
  }
}
