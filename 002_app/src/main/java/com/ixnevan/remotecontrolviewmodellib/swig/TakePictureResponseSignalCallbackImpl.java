/*
 * Java subclass that native code calls back into. The no-argument constructor creates a native
 * object and connects it to this instance. Native calls then arrive through PerformCallback, which
 * forwards them to the subclass's OnCallback. swigReleaseOwnership and swigTakeOwnership move
 * ownership between Java and native code. delete walks up the class chain, freeing native memory
 * at each level only if that level still owns it.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class TakePictureResponseSignalCallbackImpl extends TakePictureResponseSignalCallback
{
  public TakePictureResponseSignalCallbackImpl (long cPtr, boolean bMemoryOwn)
  {
    super(TakePictureResponseSignalCallbackImplSWIGJNI.TakePictureResponseSignalCallbackImpl_SWIGUpcast(cPtr), bMemoryOwn);
    m_SwigCPtr = cPtr;
  }

  public static long getCPtr (TakePictureResponseSignalCallbackImpl obj)
  {
    return (obj == null) ? 0 : obj.m_SwigCPtr;
  }

  @SuppressWarnings("unused")
  public static long swigRelease (TakePictureResponseSignalCallbackImpl obj)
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

  public void PerformCallback (TakePictureResponse response)
  {
    try
    {
      OnCallback(response);
    }
    catch (Throwable ex)
    {
      ExceptionLogger.d(getClass().getSimpleName(), ex);
      // Rethrowing after logging lets the failure reach the native caller instead of being
      // swallowed here.
      throw ex;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize ()
  {
    delete();
  }

  public TakePictureResponseSignalCallbackImpl ()
  {
    this(TakePictureResponseSignalCallbackImplSWIGJNI.new_TakePictureResponseSignalCallbackImpl(), true);
    // This must run after this(...) so that m_SwigCPtr is already set. The two true arguments are
    // passed as mem_own and weak_global.
    TakePictureResponseSignalCallbackImplSWIGJNI.TakePictureResponseSignalCallbackImpl_director_connect(this, m_SwigCPtr, true, true);
  }

  @Override
  public synchronized void delete ()
  {
    if (m_SwigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        TakePictureResponseSignalCallbackImplSWIGJNI.delete_TakePictureResponseSignalCallbackImpl(m_SwigCPtr);
      }
      m_SwigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect()
  {
    // Clearing ownership first makes delete in this class and its parent only zero their pointers,
    // without calling native delete.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    TakePictureResponseSignalCallbackImplSWIGJNI.TakePictureResponseSignalCallbackImpl_change_ownership(this, m_SwigCPtr, false);
  }

  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    TakePictureResponseSignalCallbackImplSWIGJNI.TakePictureResponseSignalCallbackImpl_change_ownership(this, m_SwigCPtr, true);
  }

  private transient long m_SwigCPtr;
}
