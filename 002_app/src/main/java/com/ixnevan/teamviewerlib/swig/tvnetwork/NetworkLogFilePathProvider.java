/*
 * Wraps a native log file path provider. The three static getters return path strings straight
 * from native code and need no instance. Instances made with the no-argument constructor own their
 * native object and free it on delete or finalization.
 */
package com.ixnevan.teamviewerlib.swig.tvnetwork;

import app.core.ErrorThrower2;

public class NetworkLogFilePathProvider {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NetworkLogFilePathProvider(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public NetworkLogFilePathProvider() {
    this(NetworkLogFilePathProviderSWIGJNI.new_NetworkLogFilePathProvider(), true);
  }

  public static String GetLogFilePath() {
    return NetworkLogFilePathProviderSWIGJNI.NetworkLogFilePathProvider_GetLogFilePath();
  }

  public static String GetLogFilePath2() {
    return NetworkLogFilePathProviderSWIGJNI.NetworkLogFilePathProvider_GetLogFilePath2();
  }

  public static String GetLogFilePathOld() {
    return NetworkLogFilePathProviderSWIGJNI.NetworkLogFilePathProvider_GetLogFilePathOld();
  }

  public static long getCPtr(NetworkLogFilePathProvider obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller. Ownership is dropped before delete, so delete only
   * zeroes the pointer without freeing it. A non-owned object raises a runtime error, and null
   * yields 0.
   */
  public static long swigRelease(NetworkLogFilePathProvider obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NetworkLogFilePathProviderSWIGJNI.delete_NetworkLogFilePathProvider(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
