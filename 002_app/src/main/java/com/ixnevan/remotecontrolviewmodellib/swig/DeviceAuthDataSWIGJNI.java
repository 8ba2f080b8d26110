/*
 * Declares the native entry points that read fields of a native device-authentication data object,
 * each taking the object's native pointer together with its Java wrapper.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class DeviceAuthDataSWIGJNI {
  public static final native String DeviceAuthenticationData_nonce_get(long jarg1, DeviceAuthenticationData jarg1_);
  public static final native int DeviceAuthenticationData_version_get(long jarg1, DeviceAuthenticationData jarg1_);
  public static final native String DeviceAuthenticationData_sourceDeviceName_get(long jarg1, DeviceAuthenticationData jarg1_);
  /**
   * Returns a native pointer rather than a value; DeviceAuthenticationData turns 0 into null and
   * any other pointer into a DyngateID that does not own it.
   */
  public static final native long DeviceAuthenticationData_sourceDyngateId_get(long jarg1, DeviceAuthenticationData jarg1_);
  public static final native String DeviceAuthenticationData_destinationDeviceName_get(long jarg1, DeviceAuthenticationData jarg1_);
  public static final native long DeviceAuthenticationData_destinationDyngateId_get(long jarg1, DeviceAuthenticationData jarg1_);
  public static final native int DeviceAuthenticationData_sessionIdentifier_get(long jarg1, DeviceAuthenticationData jarg1_);
}
