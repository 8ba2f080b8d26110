/*
 * Holds an opaque native pointer to account access functions, used only to pass it to the
 * PushNotificationRegistration constructor. It never frees that memory, and swigRelease just
 * returns the pointer.
 */
package com.ixnevan.fcm.swig;

public class SWIGTYPE_p_tvpushnotifications__IAccountAccessFunctions__SharedPtr {
  private transient long swigCPtr;

  @SuppressWarnings("unused")
  public SWIGTYPE_p_tvpushnotifications__IAccountAccessFunctions__SharedPtr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvpushnotifications__IAccountAccessFunctions__SharedPtr() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvpushnotifications__IAccountAccessFunctions__SharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_tvpushnotifications__IAccountAccessFunctions__SharedPtr obj) {
    long ptr = 0;
    if (obj != null) {
      ptr = obj.swigCPtr;
    }
    return ptr;
  }
}
