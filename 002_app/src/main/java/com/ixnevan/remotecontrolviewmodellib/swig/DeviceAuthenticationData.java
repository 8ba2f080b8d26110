/*
 * Non-owning view of a native device-authentication data object. Each getter reads one id from the
 * native object by nativePtr and wraps a non-zero pointer in a DyngateID that does not own it, or
 * returns null for pointer 0.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public final class DeviceAuthenticationData {
  public transient long nativePtr;

  public final DyngateID getDestinationDyngateId() {
    long cPtr = DeviceAuthDataSWIGJNI.DeviceAuthenticationData_destinationDyngateId_get(nativePtr, this);
    return (cPtr == 0) ? null : new DyngateID(cPtr, false);
  }

  public final DyngateID getSourceDyngateId() {
    long cPtr = DeviceAuthDataSWIGJNI.DeviceAuthenticationData_sourceDyngateId_get(nativePtr, this);
    return (cPtr == 0) ? null : new DyngateID(cPtr, false);
  }

  // The native object is not owned here, so only the pointer is dropped.
  @Override
  public final synchronized void finalize() {
    long cPtr = nativePtr;
    if (cPtr == 0) {
      return;
    }
    nativePtr = 0;
  }
}
