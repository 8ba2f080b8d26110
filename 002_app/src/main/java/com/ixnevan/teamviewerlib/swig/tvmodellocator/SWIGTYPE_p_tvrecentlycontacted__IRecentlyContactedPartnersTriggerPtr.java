/*
 * Holds the native address of a recently-contacted-partners trigger pointer as an opaque handle;
 * the constructor sets it, and both static methods read it back or yield 0 for null.
 */
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

public class SWIGTYPE_p_tvrecentlycontacted__IRecentlyContactedPartnersTriggerPtr {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvrecentlycontacted__IRecentlyContactedPartnersTriggerPtr(long cPtr,
      @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvrecentlycontacted__IRecentlyContactedPartnersTriggerPtr() {
    swigCPtr = 0;
  }

  public static long getCPtr(
      SWIGTYPE_p_tvrecentlycontacted__IRecentlyContactedPartnersTriggerPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(
      SWIGTYPE_p_tvrecentlycontacted__IRecentlyContactedPartnersTriggerPtr obj) {
    // The address is returned but the field is not zeroed, so the wrapper still holds it
    // afterwards.
    if (obj != null) {
      return obj.swigCPtr;
    } else {
      return 0;
    }
  }
}
