/*
 * Base Java wrapper for a native callback that receives a ToolbarButtonState, with subclasses
 * supplying OnCallback. Its own native pointer is stored here, while the base class gets the
 * upcast one. delete, which finalize also calls, frees native memory only while swigCMemOwn is
 * set, then zeroes the pointer before delegating.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

public abstract class ToolbarClientButtonStateSignalCallback extends SignalCallbackBase
{
  public ToolbarClientButtonStateSignalCallback (long cPtr, boolean bMemoryOwn)
  {
    super(ToolbarClientButtonStateSignalCallbackSWIGJNI.ToolbarClientButtonStateSignalCallback_SWIGUpcast(cPtr), bMemoryOwn);
    m_SwigCPtr = cPtr;
  }

  public static long getCPtr (ToolbarClientButtonStateSignalCallback obj)
  {
    return (obj == null) ? 0 : obj.m_SwigCPtr;
  }

  @SuppressWarnings("unused")
  public static long swigRelease (ToolbarClientButtonStateSignalCallback obj)
  {
    // Hands the native pointer to a new owner. A null argument gives 0, and an object that does
    // not own its memory is reported and also gives 0. In the owned case, ownership is cleared
    // first, so delete only zeroes the fields and the returned pointer stays valid.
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

  public abstract void OnCallback (ToolbarButtonState toolbarButtonParam);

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
        ToolbarClientButtonStateSignalCallbackSWIGJNI.delete_ToolbarClientButtonStateSignalCallback(m_SwigCPtr);
      }
      m_SwigCPtr = 0;
    }
    super.delete();
  }

  private transient long m_SwigCPtr;
}
