/*
 * Base Java wrapper for a native callback that receives a TakePictureResponse, with subclasses
 * supplying OnCallback. It keeps its own native pointer, while SignalCallbackBase gets the upcast
 * one. delete, which finalize also calls, frees the native object only while swigCMemOwn is set.
 * It then zeroes the pointer, so repeated calls are harmless, and finally passes on to the base
 * class.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

public abstract class TakePictureResponseSignalCallback extends SignalCallbackBase
{
  public TakePictureResponseSignalCallback (long cPtr, boolean bMemoryOwn)
  {
    // The pointer is converted to the base class's native type before the base constructor stores
    // it, and the underived pointer is kept here for this class's own native calls.
    super(TakePictureResponseSignalCallbackSWIGJNI.TakePictureResponseSignalCallback_SWIGUpcast(cPtr), bMemoryOwn);
    m_SwigCPtr = cPtr;
  }

  public static long getCPtr (TakePictureResponseSignalCallback obj)
  {
    return (obj == null) ? 0 : obj.m_SwigCPtr;
  }

  @SuppressWarnings("unused")
  public static long swigRelease (TakePictureResponseSignalCallback obj)
  {
    long ptr = 0;
    if (obj != null)
    {
      if (!obj.swigCMemOwn)
        ErrorThrower2.reportError("Cannot release ownership as memory is not owned");
      else
      {
        ptr = obj.m_SwigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  public abstract void OnCallback (TakePictureResponse response);

  @SuppressWarnings("deprecation")
  @Override
  public void finalize ()
  {
    delete();
  }

  @Override
  public synchronized void delete ()
  {
    if (m_SwigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        TakePictureResponseSignalCallbackSWIGJNI.delete_TakePictureResponseSignalCallback(m_SwigCPtr);
      }
      m_SwigCPtr = 0;
    }
    super.delete();
  }

  private transient long m_SwigCPtr;
}
