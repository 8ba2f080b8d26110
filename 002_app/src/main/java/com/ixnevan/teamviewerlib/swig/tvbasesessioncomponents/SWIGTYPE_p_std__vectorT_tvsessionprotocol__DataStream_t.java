/*
 * Holds a native pointer as a long and offers no operations on it beyond reading it back through
 * static helpers.
 */
package com.ixnevan.teamviewerlib.swig.tvbasesessioncomponents;

public class SWIGTYPE_p_std__vectorT_tvsessionprotocol__DataStream_t {
  private transient long swigCPtr;

  public SWIGTYPE_p_std__vectorT_tvsessionprotocol__DataStream_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_std__vectorT_tvsessionprotocol__DataStream_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_tvsessionprotocol__DataStream_t obj) {
    // A null wrapper yields 0, the same value the no-argument constructor stores.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_std__vectorT_tvsessionprotocol__DataStream_t obj) {
    if (obj == null) return 0; else return obj.swigCPtr;
  }
}
