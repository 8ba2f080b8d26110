/*
 * Declares static native entry points for the device-authentication callback and for a data record
 * used with it. There is a destructor for the callback, a constructor and destructor for the
 * record, and a getter and setter pair for each of the record's nine fields. Every accessor takes
 * the record's native pointer plus its Java wrapper. The constructor returns a new pointer, which
 * delete_DeviceAuthenticationData frees.
 */
package com.ixnevan.commonviewmodel.swig;

public class IDeviceAuthenticationCallbackSWIGJNI {
  public static final native void delete_IDeviceAuthenticationCallback(long cPtr);

  /**
   * Arguments follow the record's field order; the two ids are Java longs while version and
   * sessionIdentifier are ints, matching the types their getters return.
   */
  public static final native long new_DeviceAuthenticationData(int version, long sourceDyngateId, long destinationDyngateId, int sessionIdentifier, String destinationDeviceName, String nonce, String sourceCountry, String sourceDeviceName, String sourceIp);

  public static final native void delete_DeviceAuthenticationData(long cPtr);

  /**
   * Setters write straight into the native record, unlike the session-data record, whose fields
   * have only getters.
   */
  public static final native int DeviceAuthenticationData_version_get(long cPtr, DeviceAuthenticationData self);

  public static final native void DeviceAuthenticationData_version_set(long cPtr, DeviceAuthenticationData self, int value);

  public static final native long DeviceAuthenticationData_sourceDyngateId_get(long cPtr, DeviceAuthenticationData self);

  public static final native void DeviceAuthenticationData_sourceDyngateId_set(long cPtr, DeviceAuthenticationData self, long value);

  public static final native long DeviceAuthenticationData_destinationDyngateId_get(long cPtr, DeviceAuthenticationData self);

  public static final native void DeviceAuthenticationData_destinationDyngateId_set(long cPtr, DeviceAuthenticationData self, long value);

  public static final native int DeviceAuthenticationData_sessionIdentifier_get(long cPtr, DeviceAuthenticationData self);

  public static final native void DeviceAuthenticationData_sessionIdentifier_set(long cPtr, DeviceAuthenticationData self, int value);

  /**
   * String fields cross the JNI boundary as Java strings in both directions.
   */
  public static final native String DeviceAuthenticationData_destinationDeviceName_get(long cPtr, DeviceAuthenticationData self);

  public static final native void DeviceAuthenticationData_destinationDeviceName_set(long cPtr, DeviceAuthenticationData self, String value);

  public static final native String DeviceAuthenticationData_nonce_get(long cPtr, DeviceAuthenticationData self);

  public static final native void DeviceAuthenticationData_nonce_set(long cPtr, DeviceAuthenticationData self, String value);

  public static final native String DeviceAuthenticationData_sourceCountry_get(long cPtr, DeviceAuthenticationData self);

  public static final native void DeviceAuthenticationData_sourceCountry_set(long cPtr, DeviceAuthenticationData self, String value);

  public static final native String DeviceAuthenticationData_sourceDeviceName_get(long cPtr, DeviceAuthenticationData self);

  public static final native void DeviceAuthenticationData_sourceDeviceName_set(long cPtr, DeviceAuthenticationData self, String value);

  public static final native String DeviceAuthenticationData_sourceIp_get(long cPtr, DeviceAuthenticationData self);

  public static final native void DeviceAuthenticationData_sourceIp_set(long cPtr, DeviceAuthenticationData self, String value);
}
