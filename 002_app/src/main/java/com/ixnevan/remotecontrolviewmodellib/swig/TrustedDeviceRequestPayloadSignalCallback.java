/*
 * Base Java wrapper for a native callback that receives a request payload, with subclasses
 * supplying OnCallback. The constructor gives SignalCallbackBase the upcast pointer and keeps the
 * original one here. delete, which finalize also calls, frees the native object only while
 * swigCMemOwn is set, then zeroes the pointer so repeat calls do nothing.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.swigcallbacklib.SignalCallbackBase;

import app.core.ErrorThrower2;

public abstract class TrustedDeviceRequestPayloadSignalCallback extends SignalCallbackBase
{
  public TrustedDeviceRequestPayloadSignalCallback (long cPtr, boolean bMemoryOwn)
  {
    super(TrustedDeviceRequestPayloadSignalCallbackSWIGJNI.TrustedDeviceRequestPayloadSignalCallback_SWIGUpcast(cPtr), bMemoryOwn);
    m_SwigCPtr = cPtr;
  }

  public static long getCPtr (TrustedDeviceRequestPayloadSignalCallback obj)
  {
    return (obj == null) ? 0 : obj.m_SwigCPtr;
  }

  @SuppressWarnings("unused")
  public static long swigRelease (TrustedDeviceRequestPayloadSignalCallback obj)
  {
    // Transfers the native pointer to a new owner. A null argument gives 0, and an object without
    // ownership is reported and gives 0. Otherwise ownership is cleared before delete, so delete
    // only zeroes the fields and the returned pointer remains usable.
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

  public abstract void OnCallback (TrustedDeviceRequestPayloadNative requestPayload);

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
        TrustedDeviceRequestPayloadSignalCallbackSWIGJNI.delete_TrustedDeviceRequestPayloadSignalCallback(m_SwigCPtr);
      }
      m_SwigCPtr = 0;
    }
    super.delete();
  }

  private transient long m_SwigCPtr;
}
