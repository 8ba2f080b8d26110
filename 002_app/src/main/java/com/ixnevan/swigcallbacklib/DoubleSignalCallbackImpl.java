/*
 * Director-backed double callback: native signals reach PerformCallback, which calls the subclass
 * OnCallback and logs and rethrows any throwable. The no-argument constructor makes Java the owner
 * of a new native object and connects it. Ownership can be released to native code or taken back.
 * delete frees this level's object, and the parent delete then only zeroes its own pointer.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ErrorThrower2;
import app.core.ExceptionLogger;

public abstract class DoubleSignalCallbackImpl
  extends DoubleSignalCallback
{
  private transient long swigCPtr;
  
  public DoubleSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    super(DoubleSignalCallbackImplSWIGJNI.DoubleSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(DoubleSignalCallbackImpl obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(DoubleSignalCallbackImpl obj)
  {
    if (obj == null) {
      return 0L;
    }
    if (obj.swigCMemOwn)
    {
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    }
    ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    return 0L;
  }
  
  public DoubleSignalCallbackImpl()
  {
    // The director is connected right after creation, using swigCPtr set by this(...), with
    // ownership and a weak global reference both requested.
    this(DoubleSignalCallbackImplSWIGJNI.new_DoubleSignalCallbackImpl(), true);
    DoubleSignalCallbackImplSWIGJNI.DoubleSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }
  
  public void swigDirectorDisconnect()
  {
    // With ownership cleared, delete zeroes the pointers but leaves the native object alive.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    // Java gives up the object's lifetime, and the native side is told through change_ownership
    // with false.
    swigCMemOwn = false;
    DoubleSignalCallbackImplSWIGJNI.DoubleSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    // Java takes the object back, so delete or finalize will free it.
    swigCMemOwn = true;
    DoubleSignalCallbackImplSWIGJNI.DoubleSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }
  
  public void PerformCallback(double doubleValue)
  {
    try
    {
      OnCallback(doubleValue);
    }
    catch (Throwable t)
    {
      ExceptionLogger.d(getClass()
        .getSimpleName(), t);
      // Rethrowing keeps the failure visible to the caller after it is logged.
      throw t;
    }
  }
  
  public synchronized void delete()
  {
    // Because ownership and the pointer are both reset on the first pass, only the first call
    // frees native memory.
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        DoubleSignalCallbackImplSWIGJNI.delete_DoubleSignalCallbackImpl(swigCPtr);
      }
      swigCPtr = 0L;
    }
    super.delete();
  }
  
  public void finalize()
  {
    delete();
  }
}
