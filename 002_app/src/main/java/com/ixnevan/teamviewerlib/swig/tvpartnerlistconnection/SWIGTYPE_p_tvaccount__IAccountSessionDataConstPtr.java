/*
 * Holds an opaque native pointer with no ownership tracking, which
 * IPListClientConnector.SetAccountSessionData passes as a handle. The constructor's boolean is
 * ignored, the no-argument form holds 0, and swigRelease returns the pointer unchanged.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

public class SWIGTYPE_p_tvaccount__IAccountSessionDataConstPtr {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvaccount__IAccountSessionDataConstPtr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvaccount__IAccountSessionDataConstPtr() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvaccount__IAccountSessionDataConstPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_tvaccount__IAccountSessionDataConstPtr obj) {
    long ptr = 0;
    if(obj != null) {
      ptr = obj.swigCPtr;
    }
    return ptr;
  }

}
