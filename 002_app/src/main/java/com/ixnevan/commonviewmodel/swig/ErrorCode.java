package com.ixnevan.commonviewmodel.swig;

/**
 * Proxy for a native error: its category, its number within the category and its message.
 */
public class ErrorCode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ErrorCode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ErrorCode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ErrorCodeSWIGJNI.delete_ErrorCode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ErrorCategory GetErrorCategory() {
    return ErrorCategory.swigToEnum(ErrorCodeSWIGJNI.ErrorCode_GetErrorCategory(swigCPtr, this));
  }

  public int GetErrorId() {
    return ErrorCodeSWIGJNI.ErrorCode_GetErrorId(swigCPtr, this);
  }

  public String GetErrorMessage() {
    return ErrorCodeSWIGJNI.ErrorCode_GetErrorMessage(swigCPtr, this);
  }
}
