/*
 * Holds a native duration address returned by the two expiration-duration getters of ILicensing;
 * the constructor's boolean is ignored, and swigRelease returns the same result as getCPtr, 0 for
 * null.
 */
package com.ixnevan.teamviewerlib.swig.tvclientlicensing;

public class SWIGTYPE_p_boost__gregorian__date_duration {
  private transient long swigCPtr;

  public SWIGTYPE_p_boost__gregorian__date_duration(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_boost__gregorian__date_duration() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_boost__gregorian__date_duration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_boost__gregorian__date_duration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
