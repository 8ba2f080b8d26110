/*
 * Wraps a native auth-data object behind a raw pointer and an ownership flag: Create allocates it
 * natively, IsAttendedAccess queries it, and delete or finalize releases it.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class RaapiAuthDataHelper {
  public transient boolean swigCMemOwn;
  public transient long swigCPtr;
  
  public RaapiAuthDataHelper(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  public static RaapiAuthDataHelper Create()
  {
    long cPtr = RaapiAuthDataHelperSWIGJNI.RaapiAuthDataHelper_Create();
    // A zero pointer means native creation failed and gives null; otherwise the new wrapper owns
    // the native memory.
    return cPtr == 0L ? null : new RaapiAuthDataHelper(cPtr, true);
  }
  
  public static long getCPtr(RaapiAuthDataHelper obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public boolean IsAttendedAccess()
  {
    return RaapiAuthDataHelperSWIGJNI.RaapiAuthDataHelper_IsAttendedAccess(this.swigCPtr, this);
  }
  
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        // Cleared before freeing so that a repeated delete or finalize never frees the same memory
        // twice.
        this.swigCMemOwn = false;
        RaapiAuthDataHelperSWIGJNI.delete_RaapiAuthDataHelper(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
  }
}
