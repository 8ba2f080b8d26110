/*
 * Opaque holder for a native signal connection address, offering nothing beyond reading that
 * address; the flag argument is ignored.
 */
package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

public class SWIGTYPE_p_boost__signals2__connection {
  private transient long swigCPtr;

  public SWIGTYPE_p_boost__signals2__connection(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_boost__signals2__connection() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_boost__signals2__connection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
