/*
 * Native getters that read each field of a request payload through the wrapper's pointer and the
 * wrapper itself. The fields are a long id, a boolean browser flag, and five strings for address,
 * city, country, time stamp and token. Nothing is cached on the Java side, so every read is a
 * native call.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class TrustedDeviceRequestPayloadSWIGJNI
{
  public static final native long TrustedDeviceRequestPayloadNative_dyngateId_get (long jarg1, TrustedDeviceRequestPayloadNative jarg1_);
  public static final native String TrustedDeviceRequestPayloadNative_ipAddress_get (long jarg1, TrustedDeviceRequestPayloadNative jarg1_);
  public static final native boolean TrustedDeviceRequestPayloadNative_isBrowser_get (long jarg1, TrustedDeviceRequestPayloadNative jarg1_);
  public static final native String TrustedDeviceRequestPayloadNative_city_get (long jarg1, TrustedDeviceRequestPayloadNative jarg1_);
  public static final native String TrustedDeviceRequestPayloadNative_country_get (long jarg1, TrustedDeviceRequestPayloadNative jarg1_);
  public static final native String TrustedDeviceRequestPayloadNative_timeStamp_get (long jarg1, TrustedDeviceRequestPayloadNative jarg1_);
  public static final native String TrustedDeviceRequestPayloadNative_token_get (long jarg1, TrustedDeviceRequestPayloadNative jarg1_);
}
