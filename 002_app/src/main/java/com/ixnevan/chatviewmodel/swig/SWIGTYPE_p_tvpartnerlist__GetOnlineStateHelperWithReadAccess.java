/*
 * Carries the native address of a tvpartnerlist__GetOnlineStateHelperWithReadAccess value between
 * native calls without a Java wrapper for its contents; no method frees it, and swigRelease simply
 * returns the address, 0 for null, like getCPtr.
 */
package com.ixnevan.chatviewmodel.swig;

public class SWIGTYPE_p_tvpartnerlist__GetOnlineStateHelperWithReadAccess {
  private transient long swigCPtr;
  
  /**
   * Only cPtr is stored; the boolean has no effect.
   */
  public SWIGTYPE_p_tvpartnerlist__GetOnlineStateHelperWithReadAccess(long cPtr, boolean futureUse) {
    this.swigCPtr = cPtr;
  }
  
  public SWIGTYPE_p_tvpartnerlist__GetOnlineStateHelperWithReadAccess() {
    this.swigCPtr = 0L;
  }
  
  public static long getCPtr(SWIGTYPE_p_tvpartnerlist__GetOnlineStateHelperWithReadAccess obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(SWIGTYPE_p_tvpartnerlist__GetOnlineStateHelperWithReadAccess obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
}
