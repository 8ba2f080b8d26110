/*
 * Read-only wrapper over a native easy access record exposing a manager id string and a manager
 * crypto key, both read through IRecentConnectionsViewModelSWIGJNI with the stored pointer.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.teamviewerlib.swig.tvcrypto.ICryptoKey;

public class EasyAccessInfo  {
  public transient long nativePtr;
  public transient boolean owned;

  public EasyAccessInfo(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  public synchronized void releaseNative() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        IRecentConnectionsViewModelSWIGJNI.delete_EasyAccessInfo(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public void finalize() {
    releaseNative();
  }

  public String getEasyAccessManagerId() {
    return IRecentConnectionsViewModelSWIGJNI.EasyAccessInfo_easyAccessManagerId_get(nativePtr, this);
  }

  /**
   * Returns null for a zero pointer; otherwise the new ICryptoKey wrapper is marked as owning the
   * returned native key.
   */
  public ICryptoKey getEasyAccessManagerKey() {
    long cPtr = IRecentConnectionsViewModelSWIGJNI.EasyAccessInfo_easyAccessManagerKey_get(nativePtr, this);
    return (cPtr == 0) ? null : new ICryptoKey(cPtr, true);
  }

}
