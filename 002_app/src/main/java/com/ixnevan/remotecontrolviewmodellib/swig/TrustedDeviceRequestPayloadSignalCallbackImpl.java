/*
 * Java subclass that native code calls back into. The no-argument constructor creates a native
 * object and connects it to this instance. Each native call then enters PerformCallback, which
 * forwards the payload to the subclass's OnCallback. swigReleaseOwnership and swigTakeOwnership
 * move ownership between Java and native code. delete frees native memory at each class level only
 * where ownership is still held, and zeroes each pointer.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class TrustedDeviceRequestPayloadSignalCallbackImpl extends TrustedDeviceRequestPayloadSignalCallback
{
  public TrustedDeviceRequestPayloadSignalCallbackImpl (long cPtr, boolean bMemoryOwn)
  {
    super(TrustedDeviceRequestPayloadSignalCallbackImplSWIGJNI.TrustedDeviceRequestPayloadSignalCallbackImpl_SWIGUpcast(cPtr), bMemoryOwn);
    m_SwigCPtr = cPtr;
  }

  public static long getCPtr (TrustedDeviceRequestPayloadSignalCallbackImpl obj)
  {
    return (obj == null) ? 0 : obj.m_SwigCPtr;
  }

  @SuppressWarnings("unused")
  public static long swigRelease (TrustedDeviceRequestPayloadSignalCallbackImpl obj)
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

  public void PerformCallback (TrustedDeviceRequestPayloadNative requestPayload)
  {
    try
    {
      OnCallback(requestPayload);
    }
    catch (Throwable ex)
    {
      ExceptionLogger.d(getClass().getSimpleName(), ex);
      // After logging, the same exception is rethrown, so the native caller still sees the
      // failure.
      throw ex;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize ()
  {
    delete();
  }

  public TrustedDeviceRequestPayloadSignalCallbackImpl ()
  {
    this(TrustedDeviceRequestPayloadSignalCallbackImplSWIGJNI.new_TrustedDeviceRequestPayloadSignalCallbackImpl(), true);
    // The connect call needs m_SwigCPtr, which is set only once this(...) returns. Both flags are
    // passed as true for mem_own and weak_global.
    TrustedDeviceRequestPayloadSignalCallbackImplSWIGJNI.TrustedDeviceRequestPayloadSignalCallbackImpl_director_connect(this, m_SwigCPtr, true, true);
  }

  @Override
  public synchronized void delete ()
  {
    if (m_SwigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        TrustedDeviceRequestPayloadSignalCallbackImplSWIGJNI.delete_TrustedDeviceRequestPayloadSignalCallbackImpl(m_SwigCPtr);
      }
      m_SwigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect()
  {
    // Ownership is dropped first, so delete here and in the parent clear the pointers without
    // calling native delete.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership()
  {
    // Updates the Java flag and then informs native code, passing false as take_or_release.
    swigCMemOwn = false;
    TrustedDeviceRequestPayloadSignalCallbackImplSWIGJNI.TrustedDeviceRequestPayloadSignalCallbackImpl_change_ownership(this, m_SwigCPtr, false);
  }

  public void swigTakeOwnership()
  {
    // Reverse of swigReleaseOwnership: passing true makes delete free the native object again.
    swigCMemOwn = true;
    TrustedDeviceRequestPayloadSignalCallbackImplSWIGJNI.TrustedDeviceRequestPayloadSignalCallbackImpl_change_ownership(this, m_SwigCPtr, true);
  }

  private transient long m_SwigCPtr;
}
