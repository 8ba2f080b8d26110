/*
 * Carries the native address of a tvaccount__GetAccountWithReadAccess value so it can be handed
 * back to native code; the class has no delete, and swigRelease returns the same address as
 * getCPtr without touching ownership.
 */
package com.ixnevan.chatviewmodel.swig;

public class SWIGTYPE_p_tvaccount__GetAccountWithReadAccess {
  private transient long swigCPtr;
  
  /**
   * The second argument is unused; only the address is kept.
   */
  public SWIGTYPE_p_tvaccount__GetAccountWithReadAccess(long cPtr, boolean futureUse) {
    this.swigCPtr = cPtr;
  }
  
  public SWIGTYPE_p_tvaccount__GetAccountWithReadAccess() {
    this.swigCPtr = 0L;
  }
  
  public static long getCPtr(SWIGTYPE_p_tvaccount__GetAccountWithReadAccess obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(SWIGTYPE_p_tvaccount__GetAccountWithReadAccess obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
}
