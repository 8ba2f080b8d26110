package com.ixnevan.remotecontrollib.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Proxy for the native list of nearby devices; reads go to the native vector.
 */
public class NearbyDeviceItemVector extends AbstractList<INearbyDeviceItem> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NearbyDeviceItemVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public NearbyDeviceItemVector(long cPtr) {
    this(cPtr, true);
  }

  public static long getCPtr(NearbyDeviceItemVector obj) {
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
        INearbyDevicesViewModelSWIGJNI.delete_NearbyDeviceItemVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public INearbyDeviceItem get(int index) {
    long cPtr = INearbyDevicesViewModelSWIGJNI.NearbyDeviceItemVector_doGet(swigCPtr, this, index);
    if (cPtr == 0) {
      return null;
    }
    // The element belongs to the vector.
    INearbyDeviceItem item = new INearbyDeviceItem(cPtr);
    item.swigCMemOwn = false;
    return item;
  }

  @Override
  public int size() {
    return INearbyDevicesViewModelSWIGJNI.NearbyDeviceItemVector_doSize(swigCPtr, this);
  }
}
