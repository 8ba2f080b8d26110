package com.ixnevan.chatviewmodel.swig;

/**
 * Holds the address of a native identifier without owning it, so the target is never freed here;
 * the constructor's boolean is ignored.
 */
public class SWIGTYPE_p_boost__uuids__uuid {
  public transient long swigCPtr;
  
  public SWIGTYPE_p_boost__uuids__uuid(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }
  
  public SWIGTYPE_p_boost__uuids__uuid() {
    swigCPtr = 0;
  }
  
  public static long getCPtr(SWIGTYPE_p_boost__uuids__uuid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
