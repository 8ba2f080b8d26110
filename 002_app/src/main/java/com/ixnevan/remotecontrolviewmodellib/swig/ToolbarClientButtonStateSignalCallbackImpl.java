/*
 * Java subclass that native code calls into. The no-argument constructor creates the native object
 * and then connects it back to this instance. Native calls come in through PerformCallback, which
 * passes the button state on to the subclass's OnCallback. swigReleaseOwnership and
 * swigTakeOwnership shift ownership between Java and native code. delete frees each level of the
 * class chain only where ownership is still held.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import app.core.ExceptionLogger;
import app.core.ErrorThrower2;

public abstract class ToolbarClientButtonStateSignalCallbackImpl extends ToolbarClientButtonStateSignalCallback
{
  public ToolbarClientButtonStateSignalCallbackImpl (long cPtr, boolean bMemoryOwn)
  {
    super(ToolbarClientButtonStateSignalCallbackImplSWIGJNI.ToolbarClientButtonStateSignalCallbackImpl_SWIGUpcast(cPtr), bMemoryOwn);
    m_SwigCPtr = cPtr;
  }

  public static long getCPtr (ToolbarClientButtonStateSignalCallbackImpl obj)
  {
    return (obj == null) ? 0 : obj.m_SwigCPtr;
  }

  @SuppressWarnings("unused")
  public static long swigRelease (ToolbarClientButtonStateSignalCallbackImpl obj)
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

  public void PerformCallback (ToolbarButtonState toolbarButtonParam)
  {
    try
    {
      OnCallback(toolbarButtonParam);
    }
    catch (Throwable ex)
    {
      ExceptionLogger.d(getClass().getSimpleName(), ex);
      // Logging and then rethrowing lets the error still reach the native side.
      throw ex;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize ()
  {
    delete();
  }

  public ToolbarClientButtonStateSignalCallbackImpl ()
  {
    this(ToolbarClientButtonStateSignalCallbackImplSWIGJNI.new_ToolbarClientButtonStateSignalCallbackImpl(), true);
    // This runs after this(...) has stored m_SwigCPtr, which the connect call needs. Both true
    // flags are passed as mem_own and weak_global.
    ToolbarClientButtonStateSignalCallbackImplSWIGJNI.ToolbarClientButtonStateSignalCallbackImpl_director_connect(this, m_SwigCPtr, true, true);
  }

  @Override
  public synchronized void delete ()
  {
    if (m_SwigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        ToolbarClientButtonStateSignalCallbackImplSWIGJNI.delete_ToolbarClientButtonStateSignalCallbackImpl(m_SwigCPtr);
      }
      m_SwigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect()
  {
    // With ownership cleared, delete here and in the parent only zero their pointers and skip
    // native delete.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    // The Java flag and the native side are both told about the change; false is passed as
    // take_or_release.
    ToolbarClientButtonStateSignalCallbackImplSWIGJNI.ToolbarClientButtonStateSignalCallbackImpl_change_ownership(this, m_SwigCPtr, false);
  }

  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    // Mirror of swigReleaseOwnership, passing true so this wrapper again frees the native object
    // in delete.
    ToolbarClientButtonStateSignalCallbackImplSWIGJNI.ToolbarClientButtonStateSignalCallbackImpl_change_ownership(this, m_SwigCPtr, true);
  }

  private transient long m_SwigCPtr;
}
