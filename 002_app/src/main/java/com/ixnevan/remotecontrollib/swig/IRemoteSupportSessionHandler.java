/*
 * Wraps a native remote support session handler by its address. finalize deletes it only if this
 * wrapper owns it, then clears the address so a second run does nothing.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IRemoteSupportSessionHandler
{
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final void finalize()
  {
    synchronized (this)
    {
      if (this.swigCPtr != 0L)
      {
        if (this.swigCMemOwn)
        {
          this.swigCMemOwn = false;
          IRemoteSupportSessionHandlerSWIGJNI.delete_IRemoteSupportSessionHandler(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }
  }
}
