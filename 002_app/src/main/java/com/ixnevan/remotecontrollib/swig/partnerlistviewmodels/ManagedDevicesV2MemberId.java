package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import app.core.ManagedObjectType;

/**
 * Proxy for the native id of a member of the managed-device list: its object type and its uuid.
 */
public class ManagedDevicesV2MemberId {
  public transient long nativeHandle;
  public transient boolean ownsNative;

  public ManagedDevicesV2MemberId(long cPtr, boolean cMemoryOwn) {
    ownsNative = cMemoryOwn;
    nativeHandle = cPtr;
  }

  public ManagedDevicesV2MemberId(long cPtr) {
    this(cPtr, true);
  }

  public ManagedDevicesV2MemberId(ManagedObjectType type, String uuid) {
    this(ManagedDevicesV2MemberSWIGJNI.new_ManagedDevicesV2MemberId(type.value, uuid), true);
  }

  public static long getCPtr(ManagedDevicesV2MemberId obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsNative) {
        ownsNative = false;
        ManagedDevicesV2MemberSWIGJNI.delete_ManagedDevicesV2MemberId(nativeHandle);
      }
      nativeHandle = 0;
    }
  }
}
