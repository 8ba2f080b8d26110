package com.ixnevan.commonviewmodel.swig;

/**
 * Declares the raw native functions behind CodecConfiguration: one setter and one getter per
 * field, plus allocation and release. Every accessor takes the native address first and the proxy
 * second. The Java types are String for the names, int for profile, level and colour format, long
 * for sizes and alignments, and boolean for the two flags.
 */
public class CodecConfigurationSWIGJNI {
  /**
   * The proxy argument keeps the Java wrapper reachable until the native call returns; the address
   * alone selects the object.
   */
  public final static native void CodecConfiguration_mimeType_set(long cPtr, CodecConfiguration configuration, String value);
  public final static native String CodecConfiguration_mimeType_get(long cPtr, CodecConfiguration configuration);
  public final static native void CodecConfiguration_codecName_set(long cPtr, CodecConfiguration configuration, String value);
  public final static native String CodecConfiguration_codecName_get(long cPtr, CodecConfiguration configuration);
  public final static native void CodecConfiguration_profile_set(long cPtr, CodecConfiguration configuration, int value);
  public final static native int CodecConfiguration_profile_get(long cPtr, CodecConfiguration configuration);
  public final static native void CodecConfiguration_level_set(long cPtr, CodecConfiguration configuration, int value);
  public final static native int CodecConfiguration_level_get(long cPtr, CodecConfiguration configuration);
  public final static native void CodecConfiguration_colorFormat_set(long cPtr, CodecConfiguration configuration, int value);
  public final static native int CodecConfiguration_colorFormat_get(long cPtr, CodecConfiguration configuration);
  public final static native void CodecConfiguration_minWidth_set(long cPtr, CodecConfiguration configuration, long value);
  public final static native long CodecConfiguration_minWidth_get(long cPtr, CodecConfiguration configuration);
  public final static native void CodecConfiguration_minHeight_set(long cPtr, CodecConfiguration configuration, long value);
  public final static native long CodecConfiguration_minHeight_get(long cPtr, CodecConfiguration configuration);
  public final static native void CodecConfiguration_widthAlignment_set(long cPtr, CodecConfiguration configuration, long value);
  public final static native long CodecConfiguration_widthAlignment_get(long cPtr, CodecConfiguration configuration);
  public final static native void CodecConfiguration_heightAlignment_set(long cPtr, CodecConfiguration configuration, long value);
  public final static native long CodecConfiguration_heightAlignment_get(long cPtr, CodecConfiguration configuration);
  public final static native void CodecConfiguration_hardwareAccelerated_set(long cPtr, CodecConfiguration configuration, boolean value);
  public final static native boolean CodecConfiguration_hardwareAccelerated_get(long cPtr, CodecConfiguration configuration);
  public final static native void CodecConfiguration_isLowLatencySupported_set(long cPtr, CodecConfiguration configuration, boolean value);
  public final static native boolean CodecConfiguration_isLowLatencySupported_get(long cPtr, CodecConfiguration configuration);
  /**
   * Returns the address that the no-argument CodecConfiguration constructor stores as an owned
   * pointer.
   */
  public final static native long new_CodecConfiguration();
  /**
   * CodecConfiguration.delete calls this only while its proxy owns the object, then zeroes the
   * address, so a proxy frees it at most once.
   */
  public final static native void delete_CodecConfiguration(long cPtr);
}
