/*
 * Carries an opaque native address with no ownership: the constructor ignores futureUse, there is
 * no delete, and swigRelease returns the address, or 0 for null, without changing anything.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

public class SWIGTYPE_p_boost__optionalT_tvsessionprotocol__TVSessionID_t
{
  private transient long swigCPtr;

  public SWIGTYPE_p_boost__optionalT_tvsessionprotocol__TVSessionID_t(long cPtr, boolean futureUse)
  {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_boost__optionalT_tvsessionprotocol__TVSessionID_t()
  {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_boost__optionalT_tvsessionprotocol__TVSessionID_t obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_boost__optionalT_tvsessionprotocol__TVSessionID_t obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
