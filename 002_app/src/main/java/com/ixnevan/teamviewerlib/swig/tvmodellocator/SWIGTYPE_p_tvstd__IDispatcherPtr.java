/*
 * Keeps the native address of a dispatcher pointer as an opaque handle; getCPtr and swigRelease
 * both return that address, or 0 for a null wrapper.
 */
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

public class SWIGTYPE_p_tvstd__IDispatcherPtr {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvstd__IDispatcherPtr(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvstd__IDispatcherPtr() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvstd__IDispatcherPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_tvstd__IDispatcherPtr obj) {
    if (obj != null) {
      return obj.swigCPtr;
    } else {
      return 0;
    }
  }
}
