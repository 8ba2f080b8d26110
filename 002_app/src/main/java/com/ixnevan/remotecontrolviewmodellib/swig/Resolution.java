/*
 * Wraps a native Resolution pointer. equals and hashCode both go to native code, with hashCode
 * returning the value from the native id getter. finalize frees the native object only when this
 * wrapper owns it, then zeroes the pointer so a later call does nothing.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class Resolution
{
  public Resolution (long cPtr, boolean bMemoryOwn)
  {
    m_bOwnMemory = bMemoryOwn;
    m_SwigCPtr = cPtr;
  }
  
  @Override
  public final boolean equals (Object obj)
  {
    boolean bEquals = false;
    // A null argument or one of another type gives false without any native call.
    if (obj != null && obj instanceof Resolution)
      bEquals = IChangeResolutionViewModelSWIGJNI.Resolution_Equal(m_SwigCPtr, this, ((Resolution)obj).m_SwigCPtr, (Resolution)obj);
    return bEquals;
  }
  
  @Override
  public final void finalize ()
  {
    synchronized (this)
    {
      if (m_SwigCPtr != 0)
      {
        if (m_bOwnMemory)
        {
          m_bOwnMemory = false;
          IChangeResolutionViewModelSWIGJNI.delete_Resolution(m_SwigCPtr);
        }
        m_SwigCPtr = 0;
      }
    }
  }
  
  @Override
  public final int hashCode ()
  {
    return IChangeResolutionViewModelSWIGJNI.Resolution_id_get(m_SwigCPtr, this);
  }
  
  public transient boolean m_bOwnMemory;
  public transient long m_SwigCPtr;
}
