/*
 * Boolean callback whose native side is a director, so native signals reach PerformCallback and
 * then the subclass OnCallback. Java creates and owns the native object in the no-argument
 * constructor. The swig ownership methods can move that lifetime to native code and back. delete
 * releases this level's object, and the parent then finds ownership already cleared.
 */
package com.ixnevan.swigcallbacklib;

import app.core.ErrorThrower2;
import app.core.ExceptionLogger;

public abstract class BoolSignalCallbackImpl
  extends BoolSignalCallback
{
  private transient long swigCPtr;
  
  public BoolSignalCallbackImpl(long cPtr, boolean cMemoryOwn)
  {
    super(BoolSignalCallbackImplSWIGJNI.BoolSignalCallbackImpl_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(BoolSignalCallbackImpl obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public static long swigRelease(BoolSignalCallbackImpl obj)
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
  
  public BoolSignalCallbackImpl()
  {
    this(BoolSignalCallbackImplSWIGJNI.new_BoolSignalCallbackImpl(), true);
    // Connecting needs swigCPtr, which this(...) has just set, so it cannot happen earlier.
    BoolSignalCallbackImplSWIGJNI.BoolSignalCallbackImpl_director_connect(this, swigCPtr, true, true);
  }
  
  public void swigDirectorDisconnect()
  {
    // Clearing ownership first means only the Java pointers are zeroed here.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    // change_ownership with false tells the native side that Java no longer owns the object.
    swigCMemOwn = false;
    BoolSignalCallbackImplSWIGJNI.BoolSignalCallbackImpl_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    BoolSignalCallbackImplSWIGJNI.BoolSignalCallbackImpl_change_ownership(this, swigCPtr, true);
  }
  
  public void PerformCallback(boolean boolValue)
  {
    try
    {
      OnCallback(boolValue);
    }
    catch (Throwable t)
    {
      ExceptionLogger.d(getClass()
        .getSimpleName(), t);
      // The log entry is tagged with the concrete subclass name, and the throwable is rethrown
      // unchanged.
      throw t;
    }
  }
  
  public synchronized void delete()
  {
    // The native free runs once: the first call clears both ownership and the pointer.
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        BoolSignalCallbackImplSWIGJNI.delete_BoolSignalCallbackImpl(swigCPtr);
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
