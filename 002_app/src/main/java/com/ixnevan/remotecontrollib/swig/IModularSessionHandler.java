/*
 * Holds a native address and an ownership flag. finalize deletes the native object only when this
 * wrapper owns it, then zeroes the address so the deletion runs once.
 */
package com.ixnevan.remotecontrollib.swig;

public final class IModularSessionHandler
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
          IModularSessionHandlerSWIGJNI.delete_IModularSessionHandler(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }
  }
}
