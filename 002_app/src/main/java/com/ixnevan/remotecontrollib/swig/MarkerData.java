/*
 * Wraps a native marker record and reads its text, digit, number flag, ARGB color and alive flag
 * through the marker-update callback's native functions. delete frees the native record only when
 * this wrapper owns it.
 */
package com.ixnevan.remotecontrollib.swig;

public class MarkerData {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MarkerData(long cPtr, boolean cMemoryOwn) {
    // cMemoryOwn decides whether delete frees the native record; a borrowed record is only
    // forgotten.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete and the address zeroed after it, so a
        // second delete or the finalizer does nothing.
        swigCMemOwn = false;
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.delete_MarkerData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MarkerData() {
    // Creates a new native record that this wrapper owns.
    this(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.new_MarkerData(), true);
  }

  public String getText() {
    // Getters pass the current address, which is 0 after delete.
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_text_get(swigCPtr, this);
  }

  public long getDigit() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_digit_get(swigCPtr, this);
  }

  public boolean hasNumber() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_hasNumber_get(swigCPtr, this);
  }

  public long getColorARGB() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_colorARGB_get(swigCPtr, this);
  }

  public boolean isMarkerAlive() {
    return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_markerAlive_get(swigCPtr, this);
  }

}
