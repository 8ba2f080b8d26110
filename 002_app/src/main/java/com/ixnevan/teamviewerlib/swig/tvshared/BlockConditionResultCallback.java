/*
 * Gives a Java base for callbacks that native code invokes: subclasses implement OnSuccess and
 * OnError, and PerformSuccess and PerformError run them, logging and rethrowing any throwable. The
 * no-argument constructor creates the native object and connects it to this Java instance, while
 * the other constructor passes the pointer, upcast to the base type, to the superclass. Ownership
 * can be handed to or taken from the native side, and delete frees this level and then the base.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

import app.core.ExceptionLogger;

public abstract class BlockConditionResultCallback
  extends IBlockConditionResultCallback
{
  /**
   * Address of this class's native object, kept apart from the upcast address held by the
   * superclass.
   */
  public transient long swigCPtr;
  
  public BlockConditionResultCallback(long cPtr, boolean cMemoryOwn)
  {
    super(BlockConditionResultCallbackSWIGJNI.BlockConditionResultCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(BlockConditionResultCallback callback)
  {
    return callback == null ? 0L : callback.swigCPtr;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
  
  @Override
  public synchronized void delete()
  {
    // swigCMemOwn is inherited, so clearing it here also stops super.delete from freeing the same
    // object a second time.
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        BlockConditionResultCallbackSWIGJNI.delete_BlockConditionResultCallback(swigCPtr);
      }
      swigCPtr = 0L;
    }
    super.delete();
  }
  
  public void PerformSuccess()
  {
    try
    {
      OnSuccess();
      return;
    }
    catch (Throwable e)
    {
      ExceptionLogger.d("BlockConditionResultCallback success", e);
      // Rethrowing passes the failure back to the caller after it is logged; only unchecked
      // throwables can reach this point, so no throws clause is needed.
      throw e;
    }
  }
  
  public void swigDirectorDisconnect()
  {
    // Ownership is cleared first, so delete only drops the pointer and does not free the native
    // object.
    this.swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    this.swigCMemOwn = false;
    // Tells the native side about the new ownership so that both sides agree on which one frees
    // the object.
    BlockConditionResultCallbackSWIGJNI.BlockConditionResultCallback_change_ownership(this, this.swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    this.swigCMemOwn = true;
    BlockConditionResultCallbackSWIGJNI.BlockConditionResultCallback_change_ownership(this, this.swigCPtr, true);
  }
  
  public void PerformError()
  {
    try
    {
      OnError();
      return;
    }
    catch (Throwable e)
    {
      ExceptionLogger.d("BlockConditionResultCallback error", e);
      throw e;
    }
  }
  
  public abstract void OnSuccess();
  
  public abstract void OnError();
  
  public BlockConditionResultCallback()
  {
    this(BlockConditionResultCallbackSWIGJNI.new_BlockConditionResultCallback(), true);
    // Links the new native object to this Java instance so that native calls can reach the
    // overridden methods.
    BlockConditionResultCallbackSWIGJNI.BlockConditionResultCallback_director_connect(this, this.swigCPtr, true, true);
  }
}
