/*
 * Holds an opaque native pointer with no ownership and no delete. The boolean constructor argument
 * is ignored, and swigRelease just returns the pointer, or 0 for null, without changing the
 * object.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

public class SWIGTYPE_p_boost__uuids__uuid {
  private transient long swigCPtr;

  public SWIGTYPE_p_boost__uuids__uuid(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_boost__uuids__uuid() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_boost__uuids__uuid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_boost__uuids__uuid obj) {
    long ptr = 0;
    if(obj != null) {
      ptr = obj.swigCPtr;
    }
    return ptr;
  }

}
