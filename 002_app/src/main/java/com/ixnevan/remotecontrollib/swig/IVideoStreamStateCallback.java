/*
 * Java base for a callback that native code runs when a video stream's state changes, with
 * subclasses supplying OnCallback. The no-argument constructor creates the native peer and
 * connects it as a director, so native calls reach PerformCallback. PerformCallback logs any
 * Throwable and then rethrows it. delete frees the native peer only while this object owns it,
 * then hands on to the base class's delete.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;

import app.core.ExceptionLogger;

public abstract class IVideoStreamStateCallback extends SignalCallbackBase
{
  public transient long swigCPtr;

  public IVideoStreamStateCallback(long paramLong, boolean paramBoolean)
  {
    // The base class gets the upcast pointer to its own native view, while this class keeps the
    // derived pointer for its own JNI calls.
    super(IVideoStreamStateCallbackSWIGJNI.IVideoStreamStateCallback_SWIGUpcast(paramLong), paramBoolean);
    this.swigCPtr = paramLong;
  }

  public static long getCPtr(IVideoStreamStateCallback paramIVideoStreamStateCallback)
  {
    // A null wrapper maps to a 0 pointer, so native code receives a null object.
    return paramIVideoStreamStateCallback == null ? 0L : paramIVideoStreamStateCallback.swigCPtr;
  }

  public abstract void OnCallback(VideoStreamState paramVideoStreamState);

  public void PerformCallback(VideoStreamState paramVideoStreamState)
  {
    try
    {
      OnCallback(paramVideoStreamState);
      return;
    }
    catch (Throwable localThrowable)
    {
      ExceptionLogger.d("IVideoStreamStateCallback", localThrowable);
      // Rethrowing after logging keeps the failure visible to the caller rather than swallowing
      // it.
      throw localThrowable;
    }
  }

  @Override
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        // Ownership is cleared before the native free and the pointer is zeroed, so a later delete
        // (for example from finalize) skips the free.
        this.swigCMemOwn = false;
        IVideoStreamStateCallbackSWIGJNI.delete_IVideoStreamStateCallback(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public void swigDirectorDisconnect()
  {
    // With ownership cleared, delete only zeroes the pointer and leaves the native object alive.
    this.swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership()
  {
    this.swigCMemOwn = false;
    IVideoStreamStateCallbackSWIGJNI.IVideoStreamStateCallback_change_ownership(this, this.swigCPtr, false);
  }

  public void swigTakeOwnership()
  {
    this.swigCMemOwn = true;
    IVideoStreamStateCallbackSWIGJNI.IVideoStreamStateCallback_change_ownership(this, this.swigCPtr, true);
  }

  public IVideoStreamStateCallback()
  {
    this(IVideoStreamStateCallbackSWIGJNI.new_IVideoStreamStateCallback(), true);
    // This runs after the native object exists, because the connect call needs the pointer that
    // the chained constructor stored.
    IVideoStreamStateCallbackSWIGJNI.IVideoStreamStateCallback_director_connect(this, this.swigCPtr, true, true);
  }
}
