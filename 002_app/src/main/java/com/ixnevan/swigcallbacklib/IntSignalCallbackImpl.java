/*
 * Int callback whose native side is a director, so native signals reach PerformCallback and then
 * OnCallback. Java creates and owns the native object in the no-argument constructor. The swig
 * ownership methods can hand that lifetime to native code and take it back. delete frees this
 * level's object, and the parent then finds ownership cleared and only zeroes its own pointer.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ErrorThrower2;
import app.core.ExceptionLogger;

public abstract class IntSignalCallbackImpl
  extends IntSignalCallback
{
  private transient long swigCPtr;
  
  public IntSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    super(IntSignalCallbackImplSWIGJNI.IntSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IntSignalCallbackImpl obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(IntSignalCallbackImpl obj)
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
  
  public IntSignalCallbackImpl()
  {
    // A new native object is created and Java is marked as its owner; the director connect then
    // relies on swigCPtr being set.
    this(IntSignalCallbackImplSWIGJNI.new_IntSignalCallbackImpl(), true);
    IntSignalCallbackImplSWIGJNI.IntSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }
  
  public void swigDirectorDisconnect()
  {
    // Ownership is cleared first, so this detaches the Java pointers without freeing native
    // memory.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    // change_ownership with false tells native code that Java no longer owns the object.
    swigCMemOwn = false;
    IntSignalCallbackImplSWIGJNI.IntSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    // Restores Java ownership, so a later delete frees the native object.
    swigCMemOwn = true;
    IntSignalCallbackImplSWIGJNI.IntSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }
  
  public void PerformCallback(int intValue)
  {
    try
    {
      OnCallback(intValue);
    }
    catch (Throwable t)
    {
      ExceptionLogger.d(getClass()
        .getSimpleName(), t);
      // The throwable is logged under the subclass name, then rethrown so the caller still sees
      // it.
      throw t;
    }
  }
  
  /**
   * Synchronized so concurrent delete and finalize calls cannot both pass the owned check and free
   * the object twice.
   */
  public synchronized void delete()
  {
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        IntSignalCallbackImplSWIGJNI.delete_IntSignalCallbackImpl(swigCPtr);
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
