/*
 * Opaque handle carrying the native address of a vector of long long values; it never frees native
 * memory and ignores the ownership flag.
 */
package com.ixnevan.outgoingsessionlib.swig;

public class SWIGTYPE_p_std__vectorT_long_long_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_long_long_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__vectorT_long_long_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_long_long_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the stored address without clearing it; null yields 0.
   */
  public static long swigRelease(SWIGTYPE_p_std__vectorT_long_long_t obj) {
    long ptr = 0;
    if (obj != null) {
      ptr = obj.swigCPtr;
    }
    return ptr;
  }
}
