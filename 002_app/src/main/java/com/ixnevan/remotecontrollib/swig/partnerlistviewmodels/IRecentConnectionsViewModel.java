/*
 * Wraps a native recent connections view model. release deletes the native object only when this
 * wrapper owns it and zeroes the address, so later calls, including the one from finalize, do
 * nothing.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class IRecentConnectionsViewModel
{
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final synchronized void release()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        IRecentConnectionsViewModelSWIGJNI.delete_IRecentConnectionsViewModel(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public final void finalize()
  {
    release();
  }
}
