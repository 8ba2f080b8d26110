/*
 * Holds an opaque native pointer. getCPtr returns it, or 0 when the wrapper is null, and the
 * boolean constructor argument is unused.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_tvpartnerlist__IPListComputerList {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvpartnerlist__IPListComputerList(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvpartnerlist__IPListComputerList() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvpartnerlist__IPListComputerList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
