/*
 * Holds an opaque native address for a steady-clock time point so it can be passed through JNI
 * calls; the Java side never frees it, and getCPtr maps a null wrapper to address 0.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

public class SWIGTYPE_p_std__chrono__steady_clock__time_point {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__chrono__steady_clock__time_point(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__chrono__steady_clock__time_point() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__chrono__steady_clock__time_point obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  static public long swigRelease(SWIGTYPE_p_std__chrono__steady_clock__time_point obj) {
    if (obj != null) {
      return obj.swigCPtr;
    }
    return 0;
  }
}
