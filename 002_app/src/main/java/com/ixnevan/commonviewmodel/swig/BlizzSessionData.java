/*
 * Wraps a native session record whose values are read through getters that pass the stored pointer
 * to native code. An instance is either created natively from four values and owned, or it wraps
 * an existing pointer with the ownership flag it is given. delete frees the record only while that
 * flag is set, and swigRelease and finalize both go through delete.
 */
package com.ixnevan.commonviewmodel.swig;

public class BlizzSessionData
{
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  /**
   * The four arguments go straight to native construction, and Java owns the result.
   */
  public BlizzSessionData(int intArg, String text1, String text2, long longArg)
  {
    this(IBlizzSessionDataSignalCallbackSWIGJNI.new_BlizzSessionData(intArg, text1, text2, longArg), true);
  }
  
  public BlizzSessionData(long cPtr, boolean cMemOwn)
  {
    this.swigCMemOwn = cMemOwn;
    this.swigCPtr = cPtr;
  }
  
  public static long swigRelease(BlizzSessionData data)
  {
    long l;
    if (data != null)
    {
      if (data.swigCMemOwn)
      {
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
  
  public synchronized void delete()
  {
    long l = this.swigCPtr;
    if (l != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        IBlizzSessionDataSignalCallbackSWIGJNI.delete_BlizzSessionData(l);
      }
      this.swigCPtr = 0L;
    }
  }
  
  public static long getCPtr(BlizzSessionData data)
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
   * Each getter passes this along with the pointer. Once delete has zeroed swigCPtr, the getters
   * pass a zero pointer, and no Java check stops the call.
   */
  public String getMeetingId()
  {
    return IBlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionData_meetingId_get(this.swigCPtr, this);
  }
  
  public String getMeetingSubject()
  {
    return IBlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionData_meetingSubject_get(this.swigCPtr, this);
  }
  
  public long getSessionDuration()
  {
    return IBlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionData_sessionDuration_get(this.swigCPtr, this);
  }
  
  public int getSessionId()
  {
    return IBlizzSessionDataSignalCallbackSWIGJNI.BlizzSessionData_sessionId_get(this.swigCPtr, this);
  }
}
