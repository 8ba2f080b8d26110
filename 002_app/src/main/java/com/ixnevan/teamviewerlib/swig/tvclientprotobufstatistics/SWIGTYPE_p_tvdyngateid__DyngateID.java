/*
 * Wraps an opaque native address for a DyngateID value; it carries no ownership flag, so neither
 * getCPtr nor swigRelease ever frees memory, and both return 0 for null.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

public class SWIGTYPE_p_tvdyngateid__DyngateID {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvdyngateid__DyngateID(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvdyngateid__DyngateID() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvdyngateid__DyngateID obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  static public long swigRelease(SWIGTYPE_p_tvdyngateid__DyngateID obj) {
    if (obj != null) {
      return obj.swigCPtr;
    }
    return 0;
  }
}
