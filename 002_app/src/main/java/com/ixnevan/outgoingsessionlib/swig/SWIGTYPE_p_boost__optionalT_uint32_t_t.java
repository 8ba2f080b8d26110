package com.ixnevan.outgoingsessionlib.swig;

/**
 * Opaque handle to a native value that Java only passes on.
 */
public class SWIGTYPE_p_boost__optionalT_uint32_t_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_boost__optionalT_uint32_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_boost__optionalT_uint32_t_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_boost__optionalT_uint32_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
