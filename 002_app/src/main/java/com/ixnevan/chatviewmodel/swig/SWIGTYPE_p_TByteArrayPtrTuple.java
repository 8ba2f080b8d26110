/*
 * Holds a native byte-array address without owning it; the boolean argument is ignored, and the
 * type has no delete.
 */
package com.ixnevan.chatviewmodel.swig;

public class SWIGTYPE_p_TByteArrayPtrTuple {
  public transient long swigCPtr;
  
  public SWIGTYPE_p_TByteArrayPtrTuple(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }
  
  /**
   * The no-argument form starts at address 0, which getCPtr also returns for null.
   */
  public SWIGTYPE_p_TByteArrayPtrTuple() {
    swigCPtr = 0;
  }
  
  public static long getCPtr(SWIGTYPE_p_TByteArrayPtrTuple obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
