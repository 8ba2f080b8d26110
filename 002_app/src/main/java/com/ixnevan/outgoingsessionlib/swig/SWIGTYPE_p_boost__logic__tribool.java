package com.ixnevan.outgoingsessionlib.swig;

/**
 * Opaque handle to a native value that Java only passes on.
 */
public class SWIGTYPE_p_boost__logic__tribool {
  private transient long swigCPtr;

  public SWIGTYPE_p_boost__logic__tribool(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_boost__logic__tribool() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_boost__logic__tribool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
