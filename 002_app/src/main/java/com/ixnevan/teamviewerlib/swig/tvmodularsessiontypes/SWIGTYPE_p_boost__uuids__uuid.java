/*
 * Opaque holder for a native UUID address used by ModularSessionType. It never frees memory,
 * ignores its constructor's boolean, and swigRelease only returns the address, or 0 for null.
 */
package com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes;

public class SWIGTYPE_p_boost__uuids__uuid {
  private transient long swigCPtr;

  public SWIGTYPE_p_boost__uuids__uuid(long cPtr, boolean b) {
    this.swigCPtr = cPtr;
  }

  public SWIGTYPE_p_boost__uuids__uuid() {
    this.swigCPtr = 0L;
  }

  public static long getCPtr(SWIGTYPE_p_boost__uuids__uuid uuid) {
    if (uuid == null) {
      return 0L;
    }
    return uuid.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_boost__uuids__uuid uuid) {
    if (uuid == null) {
      return 0L;
    }
    return uuid.swigCPtr;
  }
}
