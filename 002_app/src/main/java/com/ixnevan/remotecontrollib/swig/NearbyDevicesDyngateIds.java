package com.ixnevan.remotecontrollib.swig;

import java.util.AbstractList;
import java.util.RandomAccess;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

/**
 * Proxy for the native list of dyngate ids of a nearby device; reads go to the native vector.
 */
public class NearbyDevicesDyngateIds extends AbstractList<DyngateID> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NearbyDevicesDyngateIds(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public NearbyDevicesDyngateIds(long cPtr) {
    this(cPtr, true);
  }

  public static long getCPtr(NearbyDevicesDyngateIds obj) {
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
        INearbyDeviceItemSWIGJNI.delete_NearbyDevicesDyngateIds(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public DyngateID get(int index) {
    long cPtr = INearbyDeviceItemSWIGJNI.NearbyDevicesDyngateIds_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new DyngateID(cPtr, false);
  }

  @Override
  public int size() {
    return INearbyDeviceItemSWIGJNI.NearbyDevicesDyngateIds_doSize(swigCPtr, this);
  }
}
