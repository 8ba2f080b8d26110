/*
 * Holds a native pointer as an opaque long that this class never dereferences or frees.
 */
package com.ixnevan.chatviewmodel.swig;

public class SWIGTYPE_p_tvhelper__ChatCommands__ChatEndpoint {
  public transient long swigCPtr;

  public SWIGTYPE_p_tvhelper__ChatCommands__ChatEndpoint(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvhelper__ChatCommands__ChatEndpoint() {
    swigCPtr = 0;
  }

  /**
   * A null wrapper yields 0, the same value the no-argument constructor stores.
   */
  public static long getCPtr(SWIGTYPE_p_tvhelper__ChatCommands__ChatEndpoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
