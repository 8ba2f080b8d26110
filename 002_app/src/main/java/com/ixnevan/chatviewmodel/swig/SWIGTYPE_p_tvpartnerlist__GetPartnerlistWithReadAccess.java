/*
 * Carries the native address of a tvpartnerlist__GetPartnerlistWithReadAccess value so Java can
 * pass it back to native code; no method frees the value, and swigRelease returns the address, or
 * 0 for null, exactly as getCPtr does.
 */
package com.ixnevan.chatviewmodel.swig;

public class SWIGTYPE_p_tvpartnerlist__GetPartnerlistWithReadAccess {
  private transient long swigCPtr;
  
  /**
   * Only the address is stored; the boolean is not read.
   */
  public SWIGTYPE_p_tvpartnerlist__GetPartnerlistWithReadAccess(long cPtr, boolean futureUse) {
    this.swigCPtr = cPtr;
  }
  
  public SWIGTYPE_p_tvpartnerlist__GetPartnerlistWithReadAccess() {
    this.swigCPtr = 0L;
  }
  
  public static long getCPtr(SWIGTYPE_p_tvpartnerlist__GetPartnerlistWithReadAccess obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(SWIGTYPE_p_tvpartnerlist__GetPartnerlistWithReadAccess obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
}
