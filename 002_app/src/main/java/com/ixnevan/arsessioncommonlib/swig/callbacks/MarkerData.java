/*
 * Java proxy for a native marker record. Each getter and setter reads or writes one field of the
 * native object through JNI, and the proxy keeps no values of its own. The ownership flag decides
 * whether delete frees the native memory, and delete, finalize and swigRelease share that pointer
 * and flag.
 */
package com.ixnevan.arsessioncommonlib.swig.callbacks;

public class MarkerData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * With cMemoryOwn true, this proxy becomes responsible for freeing the native object.
   */
  public MarkerData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MarkerData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this proxy does not own the memory. Otherwise it clears the flag before delete, so
   * the native object is not freed and its pointer is returned instead.
   */
  public static long swigRelease(MarkerData obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public synchronized void delete() {
    // The pointer is zeroed on the first call, so later calls do nothing, and any accessor used
    // afterwards passes 0 to JNI.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.delete_MarkerData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Each value is read from the native object on every call, so native changes are seen without
   * any refresh.
   */
  public long getColorARGB() { return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_colorARGB_get(swigCPtr, this); }

  public long getDigit() { return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_digit_get(swigCPtr, this); }

  public boolean getHasNumber() { return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_hasNumber_get(swigCPtr, this); }

  public boolean getMarkerAlive() { return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_markerAlive_get(swigCPtr, this); }

  public String getText() { return ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_text_get(swigCPtr, this); }

  public void setColorARGB(long value) { ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_colorARGB_set(swigCPtr, this, value); }

  public void setDigit(long value) { ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_digit_set(swigCPtr, this, value); }

  public void setHasNumber(boolean value) { ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_hasNumber_set(swigCPtr, this, value); }

  public void setMarkerAlive(boolean value) { ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_markerAlive_set(swigCPtr, this, value); }

  public void setText(String value) { ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.MarkerData_text_set(swigCPtr, this, value); }

  public MarkerData() {
    // Allocates a new native record that this proxy owns.
    this(ISelectedMarkerDataUpdateSignalCallbackSWIGJNI.new_MarkerData(), true);
  }

}
