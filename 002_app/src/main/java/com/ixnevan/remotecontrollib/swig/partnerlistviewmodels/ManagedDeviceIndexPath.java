package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

/**
 * Proxy for a native position in the managed-device list: the section (group) and the row.
 */
public class ManagedDeviceIndexPath {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ManagedDeviceIndexPath(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ManagedDeviceIndexPath obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PLManagerDevicesDefinitionsSWIGJNI.delete_ManagedDeviceIndexPath(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ManagedDeviceIndexPath(int section, long row) {
    this(PLManagerDevicesDefinitionsSWIGJNI.new_ManagedDeviceIndexPath(), true);
    PLManagerDevicesDefinitionsSWIGJNI.ManagedDeviceIndexPath_section_set(swigCPtr, this, section);
    PLManagerDevicesDefinitionsSWIGJNI.ManagedDeviceIndexPath_row_set(swigCPtr, this, row);
  }
}
