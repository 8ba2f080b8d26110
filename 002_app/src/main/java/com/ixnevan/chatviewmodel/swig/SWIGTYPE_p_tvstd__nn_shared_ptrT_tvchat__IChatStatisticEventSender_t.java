/*
 * Stores a native address as a plain long, giving Java code a typed handle while leaving the
 * pointed-to memory alone.
 */
package com.ixnevan.chatviewmodel.swig;

public class SWIGTYPE_p_tvstd__nn_shared_ptrT_tvchat__IChatStatisticEventSender_t {
  public transient long swigCPtr;

  public SWIGTYPE_p_tvstd__nn_shared_ptrT_tvchat__IChatStatisticEventSender_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvstd__nn_shared_ptrT_tvchat__IChatStatisticEventSender_t() {
    swigCPtr = 0;
  }

  /**
   * Returns 0 for a null wrapper, so an absent object maps to a null native pointer.
   */
  public static long getCPtr(SWIGTYPE_p_tvstd__nn_shared_ptrT_tvchat__IChatStatisticEventSender_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
