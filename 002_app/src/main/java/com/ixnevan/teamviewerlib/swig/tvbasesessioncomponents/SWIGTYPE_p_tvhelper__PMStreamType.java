/*
 * Carries a native pointer in a long field that only the static getters read.
 */
package com.ixnevan.teamviewerlib.swig.tvbasesessioncomponents;

public class SWIGTYPE_p_tvhelper__PMStreamType {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvhelper__PMStreamType(long cPtr, boolean futureUse) {
    // The boolean argument is ignored; only the pointer is stored.
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvhelper__PMStreamType() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvhelper__PMStreamType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_tvhelper__PMStreamType obj) {
    if (obj == null) return 0; else return obj.swigCPtr;
  }
}
