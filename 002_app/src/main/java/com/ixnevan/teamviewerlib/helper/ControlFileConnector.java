package com.ixnevan.teamviewerlib.helper;

public class ControlFileConnector
{
  /**
   * JNI call itself
   */
  public static native String jniGetChecksum(String string);

  /**
   * Helper method to retrieve a checksum
   */
  public static String getChecksum(String string) {
    // The checksum is computed in native code.
    return ControlFileConnector.jniGetChecksum(string);
  }
}
