/*
 * Wraps a native marking view model by raw handle, forwarding touch input (arrow creation, scroll,
 * release, selection by position) and marker editing commands to native code. Text entry goes
 * through setTextForFocusedMarker and sendText, with getMaximumTextLength reporting a length as a
 * long, and updates about the selected marker come back through a registered callback. The native
 * object is freed when the holder is cleared or collected.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.arsessioncommonlib.swig.callbacks.ISelectedMarkerDataUpdateSignalCallback;

import app.core.CloseableHolder;

public class IMarkingClientViewModel extends CloseableHolder {
  public transient long cPtr;
  public transient boolean memOwn;

  public IMarkingClientViewModel(long cPtr, boolean memOwn) {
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
      // The flag and handle are both cleared, so a repeated dispose, say from onCleared and then
      // finalize, finds cPtr zero and deletes nothing.
      if (memOwn) {
        memOwn = false;
        IMarkingClientViewModelSWIGJNI.delete_IMarkingClientViewModel(cPtr);
      }
      cPtr = 0;
    }
  }

  public void createArrow(double x, double y, boolean startNew) {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_CreateArrow(cPtr, this, x, y, startNew);
  }

  public long getMaximumTextLength() {
    // The native length comes back as a Java long and is returned with no narrowing.
    return IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_GetMaximumTextLength(cPtr, this);
  }

  public void onScroll(double dx, double dy, double distX, double distY) {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_OnScroll(cPtr, this, dx, dy, distX, distY);
  }

  public void onUp(boolean deselectMarkers) {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_OnUp(cPtr, this, deselectMarkers);
  }

  public void clearParticipantMarkers() {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_ClearParticipantMarkers(cPtr, this);
  }

  public void removeLastMarker() {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_RemoveLastMarker(cPtr, this);
  }

  public void clearAllMarkers() {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_ClearAllMarkers(cPtr, this);
  }

  public void setTextForFocusedMarker(String text) {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_SetTextForFocusedMarker(cPtr, this, text);
  }

  public void registerForSelectedMarkerText(ISelectedMarkerDataUpdateSignalCallback callback) {
    // The callback's own handle comes from getCPtr, and the Java callback object is passed too, so
    // it stays reachable during the native call.
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_registerForSelectedMarkerText(cPtr, this, ISelectedMarkerDataUpdateSignalCallback.getCPtr(callback), callback);
  }

  public void sendText() {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_SendText(cPtr, this);
  }

  public void selectMarkerByPos(double x, double y) {
    IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_SelectMarkerByPos(cPtr, this, x, y);
  }

}
