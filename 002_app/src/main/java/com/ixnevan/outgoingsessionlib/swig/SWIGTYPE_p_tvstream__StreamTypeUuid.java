/*
 * Opaque handle for a native stream type identifier that only stores its address; it has no
 * delete, so this class never frees the native object.
 */
package com.ixnevan.outgoingsessionlib.swig;

public class SWIGTYPE_p_tvstream__StreamTypeUuid {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvstream__StreamTypeUuid(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvstream__StreamTypeUuid() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvstream__StreamTypeUuid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands back the address unchanged and leaves the handle usable.
   */
  public static long swigRelease(SWIGTYPE_p_tvstream__StreamTypeUuid obj) {
    long ptr = 0;
    if (obj != null) {
      ptr = obj.swigCPtr;
    }
    return ptr;
  }
}
