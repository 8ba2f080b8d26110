/*
 * Java view of a native system message with two properties, each forwarded to native accessors
 * through the stored pointer. The no-argument constructor owns its native object.
 * Pointer-constructed wrappers own theirs only when passed cMemoryOwn as true.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import app.core.ErrorThrower2;

public class IncomingSystemMessage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IncomingSystemMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IncomingSystemMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(IncomingSystemMessage obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      // Only owned wrappers can hand over their pointer. Otherwise the error helper is called, and
      // 0 is returned only if that helper returns.
      ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the native message is freed at most once, and only while owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IncomingSystemMessageSWIGJNI.delete_IncomingSystemMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCompanyName(String value) {
    IncomingSystemMessageSWIGJNI.IncomingSystemMessage_companyName_set(swigCPtr, this, value);
  }

  public String getCompanyName() {
    return IncomingSystemMessageSWIGJNI.IncomingSystemMessage_companyName_get(swigCPtr, this);
  }

  public void setIsTranscriptionRunning(boolean value) {
    IncomingSystemMessageSWIGJNI.IncomingSystemMessage_isTranscriptionRunning_set(swigCPtr, this, value);
  }

  public boolean getIsTranscriptionRunning() {
    return IncomingSystemMessageSWIGJNI.IncomingSystemMessage_isTranscriptionRunning_get(swigCPtr, this);
  }

  public IncomingSystemMessage() {
    // Allocates a fresh native message owned by this wrapper.
    this(IncomingSystemMessageSWIGJNI.new_IncomingSystemMessage(), true);
  }

}
