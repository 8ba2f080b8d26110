/*
 * Wraps a native device authentication record whose fields are read and written one at a time
 * through native accessors keyed by the stored pointer. An instance either builds a new native
 * record from nine values and owns it, or wraps an existing pointer with the ownership it is
 * given, as the callback bridge does with false. Only an owning instance frees the record, once,
 * in delete. swigRelease instead hands the pointer to the caller, and finalize calls delete as a
 * fallback.
 */
package com.ixnevan.commonviewmodel.swig;

public class DeviceAuthenticationData
{
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  /**
   * The nine values go to native construction in this order, and this wrapper owns the resulting
   * record.
   */
  public DeviceAuthenticationData(int intArg1, long longArg1, long longArg2, int intArg2, String text1, String text2, String text3, String text4, String text5)
  {
    this(IDeviceAuthenticationCallbackSWIGJNI.new_DeviceAuthenticationData(intArg1, longArg1, longArg2, intArg2, text1, text2, text3, text4, text5), true);
  }
  
  public DeviceAuthenticationData(long cPtr, boolean cMemOwn)
  {
    this.swigCMemOwn = cMemOwn;
    this.swigCPtr = cPtr;
  }
  
  public static long swigRelease(DeviceAuthenticationData data)
  {
    long l;
    if (data != null)
    {
      if (data.swigCMemOwn)
      {
        // Reads the pointer and then clears ownership, so the delete call zeros swigCPtr without
        // freeing the record. Null returns 0, and a non-owning wrapper throws.
        l = data.swigCPtr;
        data.swigCMemOwn = false;
        data.delete();
      }
      else
      {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      }
    }
    else {
      l = 0L;
    }
    return l;
  }
  
  /**
   * Synchronized so that concurrent calls, including one from finalize, cannot free the same
   * record twice. A second call sees a zero pointer and does nothing.
   */
  public synchronized void delete()
  {
    long l = this.swigCPtr;
    if (l != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        IDeviceAuthenticationCallbackSWIGJNI.delete_DeviceAuthenticationData(l);
      }
      this.swigCPtr = 0L;
    }
  }
  
  public static long getCPtr(DeviceAuthenticationData data)
  {
    long l;
    if (data == null) {
      l = 0L;
    } else {
      l = data.swigCPtr;
    }
    return l;
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
  
  /**
   * Every getter and setter sends both the pointer and this. After delete the pointer is zero, and
   * no Java check stops the call.
   */
  public String getDestinationDeviceName()
  {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_destinationDeviceName_get(this.swigCPtr, this);
  }
  
  public long getDestinationDyngateId()
  {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_destinationDyngateId_get(this.swigCPtr, this);
  }
  
  public String getNonce()
  {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_nonce_get(this.swigCPtr, this);
  }
  
  public int getSessionIdentifier()
  {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sessionIdentifier_get(this.swigCPtr, this);
  }
  
  public String getSourceCountry()
  {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceCountry_get(this.swigCPtr, this);
  }
  
  public String getSourceDeviceName()
  {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceDeviceName_get(this.swigCPtr, this);
  }
  
  public long getSourceDyngateId()
  {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceDyngateId_get(this.swigCPtr, this);
  }
  
  public String getSourceIp()
  {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceIp_get(this.swigCPtr, this);
  }
  
  public int getVersion()
  {
    return IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_version_get(this.swigCPtr, this);
  }
  
  /**
   * Setters write into the native record in place. A non-owning wrapper from the callback
   * therefore changes the record that native code holds.
   */
  public void setDestinationDeviceName(String name)
  {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_destinationDeviceName_set(this.swigCPtr, this, name);
  }
  
  public void setDestinationDyngateId(long id)
  {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_destinationDyngateId_set(this.swigCPtr, this, id);
  }
  
  public void setNonce(String nonce)
  {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_nonce_set(this.swigCPtr, this, nonce);
  }
  
  public void setSessionIdentifier(int sessionIdentifier)
  {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sessionIdentifier_set(this.swigCPtr, this, sessionIdentifier);
  }
  
  public void setSourceCountry(String country)
  {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceCountry_set(this.swigCPtr, this, country);
  }
  
  public void setSourceDeviceName(String name)
  {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceDeviceName_set(this.swigCPtr, this, name);
  }
  
  public void setSourceDyngateId(long id)
  {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceDyngateId_set(this.swigCPtr, this, id);
  }
  
  public void setSourceIp(String ip)
  {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_sourceIp_set(this.swigCPtr, this, ip);
  }
  
  public void setVersion(int version)
  {
    IDeviceAuthenticationCallbackSWIGJNI.DeviceAuthenticationData_version_set(this.swigCPtr, this, version);
  }
}
