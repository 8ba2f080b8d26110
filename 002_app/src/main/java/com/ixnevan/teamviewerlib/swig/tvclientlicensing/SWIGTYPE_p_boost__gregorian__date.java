/*
 * Holds a native date address returned by ILicensing.GetExpirationDate; ownership is not tracked,
 * the boolean constructor argument is ignored, and the class has no delete method.
 */
package com.ixnevan.teamviewerlib.swig.tvclientlicensing;

public class SWIGTYPE_p_boost__gregorian__date {
  private transient long swigCPtr;

  public SWIGTYPE_p_boost__gregorian__date(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_boost__gregorian__date() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_boost__gregorian__date obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_boost__gregorian__date obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
