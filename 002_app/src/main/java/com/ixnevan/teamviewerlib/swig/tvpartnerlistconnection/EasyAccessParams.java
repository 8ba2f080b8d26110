/*
 * Wraps a native object by handle, with the same ownership rules as ConnectionParam: delete()
 * releases the native side only when owned, and swigRelease transfers the pointer to the caller.
 * It exposes no field accessors. Instances come from GetEasyAccessParams or from the no-argument
 * constructor.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection;

import app.core.ErrorThrower2;

public class EasyAccessParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public EasyAccessParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EasyAccessParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(EasyAccessParams obj) {
    long ptr = 0;
    if(obj != null) {
      if(!obj.swigCMemOwn) {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      } else {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        EasyAccessParamsSWIGJNI.delete_EasyAccessParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a new native object owned by this wrapper.
   */
  public EasyAccessParams() {
    this(EasyAccessParamsSWIGJNI.new_EasyAccessParams(), true);
  }

}
