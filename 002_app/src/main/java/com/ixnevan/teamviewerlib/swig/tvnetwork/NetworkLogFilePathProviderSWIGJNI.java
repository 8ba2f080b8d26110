/*
 * Declares the native entry points behind NetworkLogFilePathProvider. Creation returns a pointer,
 * deletion takes it, and the path getters take no arguments.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

public class NetworkLogFilePathProviderSWIGJNI {
  public final static native long new_NetworkLogFilePathProvider();
  public final static native String NetworkLogFilePathProvider_GetLogFilePath();
  public final static native String NetworkLogFilePathProvider_GetLogFilePath2();
  public final static native String NetworkLogFilePathProvider_GetLogFilePathOld();
  public final static native void delete_NetworkLogFilePathProvider(long jarg1);
}
