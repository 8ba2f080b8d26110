/*
 * Base wrapper for the native add-contact callback interface, holding a raw pointer and the
 * ownership flag that subclasses share. delete frees the native object through the interface's
 * destructor only while that flag is set. It then zeroes the pointer so later calls do nothing.
 */
package com.ixnevan.commonviewmodel.swig;

public class IBlizzAddContactErrorResultCallback
{
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public IBlizzAddContactErrorResultCallback(long cPtr, boolean cMemOwn)
  {
    this.swigCMemOwn = cMemOwn;
    this.swigCPtr = cPtr;
  }
  
  /**
   * Ownership is cleared before delete, so the object is not freed and the caller receives its
   * pointer.
   */
  public static long swigRelease(IBlizzAddContactErrorResultCallback callback)
  {
    long l;
    if (callback != null)
    {
      if (callback.swigCMemOwn)
      {
        l = callback.swigCPtr;
        callback.swigCMemOwn = false;
        callback.delete();
      }
      else
      {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
    }
    else {
      l = 0L;
    }
    return l;
  }
  
  public synchronized void delete()
  {
    long l = this.swigCPtr;
    if (l != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        IBlizzAddContactErrorResultCallbackSWIGJNI.delete_IBlizzAddContactErrorResultCallback(l);
      }
      this.swigCPtr = 0L;
    }
  }
  
  /**
   * Returns 0 for null, so native code receives a null pointer.
   */
  public static long getCPtr(IBlizzAddContactErrorResultCallback callback)
  {
    long l;
    if (callback == null) {
      l = 0L;
    } else {
      l = callback.swigCPtr;
    }
    return l;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
}
