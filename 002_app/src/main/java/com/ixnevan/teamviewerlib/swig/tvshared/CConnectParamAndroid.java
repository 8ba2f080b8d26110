/*
 * A Java handle for a native connect-parameter object, holding its pointer and whether this handle
 * owns it. delete frees the native object only when owned, then clears the pointer, so later calls
 * and finalization do nothing.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class CConnectParamAndroid
{
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public CConnectParamAndroid(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(CConnectParamAndroid obj)
  {
    // A null handle maps to the 0 pointer.
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        // Ownership is cleared before the native free so it cannot run twice.
        this.swigCMemOwn = false;
        ConnectParamAndroidSWIGJNI.delete_CConnectParamAndroid(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public static SWIGTYPE_p_ConnectParamWeakPtr CreateAsWeakPtr(int iPartnerID, int iType, boolean bMobileDevice)
  {
    return new SWIGTYPE_p_ConnectParamWeakPtr(ConnectParamAndroidSWIGJNI.CConnectParamAndroid_CreateAsWeakPtr(iPartnerID, iType, bMobileDevice), true);
  }

  public static void DeleteConnectParamPtr()
  {
    ConnectParamAndroidSWIGJNI.CConnectParamAndroid_DeleteConnectParamPtr();
  }
}
