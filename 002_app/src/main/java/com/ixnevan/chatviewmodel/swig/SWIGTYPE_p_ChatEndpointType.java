/*
 * Holds the address of a native ChatEndpointType value that has no Java wrapper, so it can be
 * passed back to native code; nothing here frees it, and swigRelease returns the address just as
 * getCPtr does.
 */
package com.ixnevan.chatviewmodel.swig;

public class SWIGTYPE_p_ChatEndpointType {
  private transient long swigCPtr;
  
  /**
   * The boolean is ignored; only the address is stored.
   */
  public SWIGTYPE_p_ChatEndpointType(long cPtr, boolean futureUse) {
    this.swigCPtr = cPtr;
  }
  
  public SWIGTYPE_p_ChatEndpointType() {
    this.swigCPtr = 0L;
  }
  
  public static long getCPtr(SWIGTYPE_p_ChatEndpointType obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(SWIGTYPE_p_ChatEndpointType obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
}
