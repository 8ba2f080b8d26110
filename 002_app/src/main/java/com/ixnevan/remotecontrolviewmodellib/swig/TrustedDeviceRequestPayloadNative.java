/*
 * Holds a borrowed native pointer for a request payload. finalize only zeroes it and never frees
 * the native object.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class TrustedDeviceRequestPayloadNative
{
  @SuppressWarnings("deprecation")
  @Override
  public final void finalize ()
  {
    synchronized (this)
    {
      if (m_SwigCPtr != 0)
        m_SwigCPtr = 0;
    }
  }

  public transient long m_SwigCPtr;
}
